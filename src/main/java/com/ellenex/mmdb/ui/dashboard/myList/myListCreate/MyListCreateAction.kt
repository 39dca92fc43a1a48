/*
 * Lists the events the list-creation screen can send: four field edits each carry the new value,
 * while the create and cancel actions carry nothing.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate

sealed interface MyListCreateAction {
    data class OnNameChanged(val name: String) : MyListCreateAction
    data class OnDescriptionChanged(val description: String) : MyListCreateAction
    data class OnPublicStatusChanged(val isPublic: Int) : MyListCreateAction
    data class OnSortByChanged(val sortBy: String) : MyListCreateAction
    data object OnClickCreate : MyListCreateAction
    data object OnClickCancel : MyListCreateAction
}

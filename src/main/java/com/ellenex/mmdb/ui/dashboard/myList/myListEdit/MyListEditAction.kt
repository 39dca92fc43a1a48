/*
 * Defines the closed set of events the list-edit screen can send, so a handler can match them
 * exhaustively with when. The data classes carry a new field value, and the data objects are plain
 * clicks with no payload.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit

sealed interface MyListEditAction {
    data class OnSortByChanged(val sortBy: String) : MyListEditAction
    data class OnNameChanged(val name: String) : MyListEditAction
    data class OnDescriptionChanged(val description: String) : MyListEditAction
    data class OnPublicStatusChanged(val isPublic: Boolean) : MyListEditAction
    data class OnBackdropPathChanged(val backdropPath: String) : MyListEditAction
    /**
     * Unlike the other click events, this one carries a Boolean that the sender supplies.
     */
    data class OnClickAddItems(val isEmpty: Boolean) : MyListEditAction
    data object OnClickCancel : MyListEditAction
    data object OnClickSave : MyListEditAction
    data object OnClickAddBackdrop : MyListEditAction
    data object OnFetchListItemCount : MyListEditAction
}

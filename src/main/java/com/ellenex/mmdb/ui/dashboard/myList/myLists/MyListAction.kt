/*
 * Sealed user actions for the lists screen; a list click carries its id.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists

sealed interface MyListAction {
    data class OnClickListItem(val listId: Int): MyListAction
}

/*
 * Lists the user actions the add/remove-item screen can send: going back, searching, adding or
 * deleting an item by media type and id, and opening an item's comment.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

sealed interface MyListAddRemoveItemAction {
    data object OnClickBack : MyListAddRemoveItemAction
    data class OnSearch(val query: String): MyListAddRemoveItemAction
    data class OnClickAddToList(val mediaType: String, val itemId: Int): MyListAddRemoveItemAction
    /**
     * Unlike the add and delete actions, this one takes itemId before mediaType and also carries
     * the current comment text.
     */
    data class OnClickItemComment(val itemId: Int, val mediaType: String, val comment: String): MyListAddRemoveItemAction
    data class OnClickDeleteFromList(val mediaType: String, val itemId: Int): MyListAddRemoveItemAction
}

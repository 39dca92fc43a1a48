/*
 * Lists the user events of a list detail screen as a sealed set, so a `when` over them can cover
 * every case.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

sealed interface MyListDetailAction {
    data object FetchData : MyListDetailAction
    data object OnClickAddItems : MyListDetailAction
    data class OnClickComment(
        val mediaId: Int,
        val mediaType: String,
        val comment: String?
    ) : MyListDetailAction
    /**
     * Item clicks mark media kind with an isMovie flag, while OnClickComment uses a mediaType
     * string.
     */
    data class OnClickItem(val mediaId: Int, val isMovie: Boolean) : MyListDetailAction
    data class OnClickSeeMore(val mediaId: Int, val isMovie: Boolean) : MyListDetailAction
}

/*
 * Immutable screen state holding one comment string, with an empty default.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment

data class MyListItemCommentUiState(
    val comment: String
) {
    companion object {
        val Empty = MyListItemCommentUiState("")
    }
}

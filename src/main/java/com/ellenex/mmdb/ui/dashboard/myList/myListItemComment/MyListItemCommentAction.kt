/*
 * Lists every user action the comment screen reports, with only comment edits carrying a value,
 * the new text.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment

sealed interface MyListItemCommentAction {
    data class OnCommentChanged(val comment: String): MyListItemCommentAction
    data object OnClickSave: MyListItemCommentAction
    data object OnClickDelete: MyListItemCommentAction
    data object OnClickCancel: MyListItemCommentAction
    data object OnEmptyComment: MyListItemCommentAction
}

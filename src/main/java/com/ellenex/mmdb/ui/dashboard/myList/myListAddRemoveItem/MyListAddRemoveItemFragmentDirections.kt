/*
 * Builds the navigation request from this screen to the item comment screen. The public companion
 * function wraps a list id, media id, media type and comment in a private NavDirections object
 * with a fixed action id. The private constructor leaves that companion function as the only way
 * to use this class.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class MyListAddRemoveItemFragmentDirections private constructor() {
  private data class ActionMyListAddRemoveItemFragmentToMyListItemCommentFragment(
    val listId: Int,
    val mediaId: Int,
    val mediaType: String,
    val comment: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myListAddRemoveItemFragment_to_myListItemCommentFragment

    /**
     * A getter, so each read builds a new Bundle holding the four values under the keys listId,
     * mediaId, mediaType and comment.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listId", this.listId)
        result.putInt("mediaId", this.mediaId)
        result.putString("mediaType", this.mediaType)
        result.putString("comment", this.comment)
        return result
      }
  }

  companion object {
    fun actionMyListAddRemoveItemFragmentToMyListItemCommentFragment(
      listId: Int,
      mediaId: Int,
      mediaType: String,
      comment: String
    ): NavDirections = ActionMyListAddRemoveItemFragmentToMyListItemCommentFragment(listId, mediaId,
        mediaType, comment)
  }
}

/*
 * Because the class extends ArrayList, a top-level JSON array of replies decodes straight into it.
 */
package com.ellenex.mmdb.models.movies

import com.google.gson.annotations.SerializedName

class TraktCommentReplies : ArrayList<TraktCommentReplies.Item>() {

    /**
     * It has the same fields as TraktComments.Item and reuses TraktComments.User for the author,
     * so a change to User affects both.
     */
    data class Item(
        val id: Int,
        val comment: String,
        val spoiler: Boolean,
        val likes: Int,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("user_rating") val userRating: Double?,
        val user: TraktComments.User
    )
}

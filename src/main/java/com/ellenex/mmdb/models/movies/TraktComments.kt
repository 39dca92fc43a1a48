/*
 * A comment list that is itself an ArrayList, so a bare JSON array decodes into it without a
 * wrapper object.
 */
package com.ellenex.mmdb.models.movies

import com.google.gson.annotations.SerializedName

class TraktComments : ArrayList<TraktComments.Item>() {

    /**
     * userRating is nullable, so comments without a score still decode; createdAt is kept as the
     * raw, unparsed string.
     */
    data class Item(
        val id: Int,
        val comment: String,
        val spoiler: Boolean,
        val likes: Int,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("user_rating") val userRating: Double?,
        val user: User
    )

    data class User(
        val username: String
    )
}

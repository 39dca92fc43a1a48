/*
 * Request body that marks a media item as favorite or not, plus the status code and message
 * returned. The outer class only groups the two.
 */
package com.ellenex.mmdb.models.favorite

import com.google.gson.annotations.SerializedName

class PostFavorite {

    data class Request(
        @SerializedName("media_type") val mediaType: String,
        @SerializedName("media_id") val mediaId: Int,
        val favorite: Boolean
    )

    data class Response(
        @SerializedName("status_code") val statusCode: Int,
        @SerializedName("status_message") val statusMessage: String
    )
}

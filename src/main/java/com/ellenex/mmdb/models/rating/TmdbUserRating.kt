/*
 * Pairs the body that posts a rating as a Float value with the reply's status code and message.
 */
package com.ellenex.mmdb.models.rating

import com.google.gson.annotations.SerializedName

class TmdbUserRating {

    data class PostRequest(
        val value: Float
    )

    data class Response(
        @SerializedName("status_code") val statusCode: Int,
        @SerializedName("status_message") val statusMessage: String
    )
}

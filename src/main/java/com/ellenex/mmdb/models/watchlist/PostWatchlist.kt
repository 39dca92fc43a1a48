/*
 * Holds the Gson-mapped request body for a watchlist change and the status body that comes back
 * for it.
 */
package com.ellenex.mmdb.models.watchlist

import com.google.gson.annotations.SerializedName

class PostWatchlist {

    data class Request(

        @SerializedName("media_type")
        val mediaType: String,

        @SerializedName("media_id")
        val mediaId: Int,

        val watchlist: Boolean

    )

    data class Response(

        @SerializedName("status_code")
        val statusCode: Int,

        @SerializedName("status_message")
        val statusMessage: String

    )

}

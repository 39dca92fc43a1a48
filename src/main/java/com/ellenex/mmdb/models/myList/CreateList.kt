/*
 * Request and response shapes for creating a list, plus an empty template request that callers can
 * fill in.
 */
package com.ellenex.mmdb.models.myList

import com.google.gson.annotations.SerializedName

class CreateList {

    data class Request(
        val name: String?,
        val description: String?,
        val public: Int,
        @SerializedName("sort_by") val sortBy: String,
        @SerializedName("iso_3166_1") val region: String,
        @SerializedName("iso_639_1") val language: String
    ) {

        companion object {
            /**
             * empty is one shared instance with a null name and description, public set to 1 and
             * blank strings elsewhere; since Request is immutable, derive new values from it with
             * copy().
             */
            val empty = Request(null, null, 1, "", "", "")
        }
    }

    data class Response(
        val success: Boolean
    )
}

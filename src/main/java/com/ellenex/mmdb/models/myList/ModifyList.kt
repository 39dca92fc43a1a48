/*
 * Request and response shapes for editing a list's settings, with an empty template request.
 */
package com.ellenex.mmdb.models.myList

import com.google.gson.annotations.SerializedName

class ModifyList {

    data class Request(
        val name: String?,
        val description: String?,
        val public: Boolean,
        @SerializedName("sort_by") val sortBy: String,
        @SerializedName("backdrop_path") val backdropPath: String?
    ) {

        companion object {
            /**
             * empty has a null name, description and backdropPath, public set to false and a blank
             * sortBy; unlike CreateList, public is a Boolean here.
             */
            val empty = Request(null, null, false, "", null)
        }
    }

    data class Response(
        val success: Boolean
    )
}

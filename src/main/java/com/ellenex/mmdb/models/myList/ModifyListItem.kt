/*
 * Request and reply for updating items already in a list; each item is named by media type and id.
 */
package com.ellenex.mmdb.models.myList

import com.google.gson.annotations.SerializedName

class ModifyListItem {

    data class Request(
        val items: List<Item>
    ) {

        /**
         * Unlike the add and delete items, each entry here also sends a non-null comment string.
         */
        data class Item(
            @SerializedName("media_type") val mediaType: String,
            @SerializedName("media_id") val mediaId: Int,
            val comment: String
        )
    }

    data class Response(
        val success: Boolean
    )
}

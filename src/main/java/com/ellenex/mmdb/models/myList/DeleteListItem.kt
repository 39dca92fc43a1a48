/*
 * Mirrors AddListItem field for field but declares its own types, so the two can change
 * independently.
 */
package com.ellenex.mmdb.models.myList

import com.google.gson.annotations.SerializedName

class DeleteListItem {

    data class Request(
        val items: List<Item>
    ) {

        /**
         * Items are identified by the media_type and media_id keys, the same as in AddListItem.
         */
        data class Item(
            @SerializedName("media_type") val mediaType: String,
            @SerializedName("media_id") val mediaId: Int
        )
    }

    data class Response(
        val success: Boolean
    )
}

/*
 * Genre list read from the JSON key genres into the property named list.
 */
package com.ellenex.mmdb.models.genres

import com.google.gson.annotations.SerializedName

data class Genres(
    @SerializedName("genres") val list: List<Genre>
) {

    data class Genre(
        val id: Int,
        val name: String
    )
}

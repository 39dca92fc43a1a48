/*
 * Decodes mixed-type search hits that keep mediaType with both title/releaseDate and
 * name/firstAirDate, all nullable so that either pair can be missing.
 */
package com.ellenex.mmdb.models.search

import com.google.gson.annotations.SerializedName

data class SearchMulti(
    val results: List<MultiResult>
) {

    data class MultiResult(
        val id: Int,
        @SerializedName("media_type") val mediaType: String,
        val title: String?,
        val name: String?,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("first_air_date") val firstAirDate: String?
    )
}

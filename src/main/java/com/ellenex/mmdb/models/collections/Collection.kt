/*
 * Gson model of a collection and its parts. @SerializedName maps the snake_case keys, and poster
 * path and release date may be null.
 */
package com.ellenex.mmdb.models.collections

import com.google.gson.annotations.SerializedName

data class Collection(
    val id: Int,
    val parts: List<Part>
) {

    data class Part(
        val id: Int,
        val title: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

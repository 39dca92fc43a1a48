/*
 * Gson model of a movie result list. Poster path and release date are nullable, the other fields
 * are not, and @SerializedName maps the snake_case keys.
 */
package com.ellenex.mmdb.models.discover

import com.google.gson.annotations.SerializedName

data class DiscoverMovie(
    val results: List<Result>
) {

    data class Result(
        val id: Int,
        val title: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

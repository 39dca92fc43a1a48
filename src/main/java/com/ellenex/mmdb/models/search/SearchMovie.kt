/*
 * Decodes movie search hits, each with overview, poster, date and vote figures.
 */
package com.ellenex.mmdb.models.search

import com.google.gson.annotations.SerializedName

data class SearchMovie(
    @SerializedName("results") val movieResults: List<MovieResult>
) {

    data class MovieResult(
        val id: Int,
        val title: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

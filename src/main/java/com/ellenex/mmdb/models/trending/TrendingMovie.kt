/*
 * Decodes trending movies, each with overview, poster, release date and vote figures.
 */
package com.ellenex.mmdb.models.trending

import com.google.gson.annotations.SerializedName

data class TrendingMovie(
    val results: List<TrendingMovieResult>
) {

    data class TrendingMovieResult(
        val id: Int,
        val title: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

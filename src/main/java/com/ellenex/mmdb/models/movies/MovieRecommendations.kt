/*
 * Models a recommendations response for Gson, whose @SerializedName annotations map snake_case
 * JSON keys onto camelCase properties.
 */
package com.ellenex.mmdb.models.movies

import com.google.gson.annotations.SerializedName

/**
 * Both properties have defaults, so MovieRecommendations() is an empty result with no items and a
 * total of 0.
 */
data class MovieRecommendations(
    val results: List<MovieRecommendationsResult> = emptyList(),
    @SerializedName("total_results") val totalResults: Int = 0
) {

    data class MovieRecommendationsResult(
        val id: Int,
        val title: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

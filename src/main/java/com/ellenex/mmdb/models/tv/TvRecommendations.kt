/*
 * Decodes show recommendations together with a total count.
 */
package com.ellenex.mmdb.models.tv

import com.google.gson.annotations.SerializedName

/**
 * Both properties have defaults, and TvShowDetails uses TvRecommendations() as its empty fallback.
 */
data class TvRecommendations(
    val results: List<TvRecommendationsResult> = emptyList(),
    @SerializedName("total_results") val totalResults: Int = 0
) {

    data class TvRecommendationsResult(
        val id: Int,
        val name: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("first_air_date") val firstAirDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

/*
 * Decodes trending shows, each with overview, poster, first-air date and vote figures.
 */
package com.ellenex.mmdb.models.trending

import com.google.gson.annotations.SerializedName

data class TrendingTv(
    val results: List<TrendingTvResult>
) {

    data class TrendingTvResult(
        val id: Int,
        val name: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("first_air_date") val firstAirDate: String,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

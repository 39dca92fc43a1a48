/*
 * TV counterpart of the movie list: name and first_air_date replace title and release_date, and
 * the poster path and air date are nullable.
 */
package com.ellenex.mmdb.models.discover

import com.google.gson.annotations.SerializedName

data class DiscoverTvShow(
    val results: List<Result>
) {

    data class Result(
        val id: Int,
        val name: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("first_air_date") val firstAirDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

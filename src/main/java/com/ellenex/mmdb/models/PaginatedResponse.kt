/*
 * Gson model for a list response whose items may be movies or TV shows. Item carries both movie
 * fields (title, release_date) and TV fields (name, first_air_date). When the other kind's keys
 * are absent, those fields stay at their null defaults.
 */
package com.ellenex.mmdb.models

import com.google.gson.annotations.SerializedName

data class PaginatedResponse(
    val results: List<Item>
) {

    data class Item(
        val title: String? = null,
        @SerializedName("original_title") val originalTitle: String? = null,
        @SerializedName("release_date") val releaseDate: String? = null,
        val name: String? = null,
        @SerializedName("original_name") val originalName: String? = null,
        @SerializedName("first_air_date") val firstAirDate: String? = null,
        @SerializedName("origin_country") val originCountry: List<String>? = null,
        val adult: Boolean = false,
        @SerializedName("backdrop_path") val backdropPath: String? = null,
        @SerializedName("genre_ids") val genreIds: List<Int>? = null,
        val id: Int = 0,
        @SerializedName("media_type") val mediaType: String? = null,
        @SerializedName("original_language") val originalLanguage: String? = null,
        val overview: String = "",
        val popularity: Double = 0.0,
        @SerializedName("poster_path") val posterPath: String? = null,
        val video: Boolean = false,
        @SerializedName("vote_average") val voteAverage: Double = 0.0,
        @SerializedName("vote_count") val voteCount: Int = 0,
        val firstAirDateYear: String? = null,
        val imageURL: String? = null,
        val matchedCast: List<String> = emptyList(),
        val matchedCrew: List<String> = emptyList()
    )
}

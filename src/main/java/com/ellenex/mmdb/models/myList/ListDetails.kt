/*
 * Decodes one list's detail page: list-level metadata, paging counters and a results list that
 * mixes media types. Keys that may be absent are nullable. comments, createdBy and objectIds are
 * kept as string maps instead of typed classes.
 */
package com.ellenex.mmdb.models.myList

import com.google.gson.annotations.SerializedName

data class ListDetails(
    @SerializedName("average_rating") val averageRating: Double,
    @SerializedName("backdrop_path") val backdropPath: String?,
    val comments: Map<String, String?>?,
    @SerializedName("created_by") val createdBy: Map<String, String?>?,
    val description: String,
    val id: Int,
    @SerializedName("iso_3166_1") val iso31661: String,
    @SerializedName("iso_639_1") val iso6391: String,
    @SerializedName("item_count") val itemCount: Int,
    val name: String,
    @SerializedName("object_ids") val objectIds: Map<String, String>?,
    val page: Int,
    @SerializedName("poster_path") val posterPath: String?,
    val public: Boolean,
    val results: List<Result>,
    val revenue: Long,
    val runtime: Int,
    @SerializedName("sort_by") val sortBy: String,
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("total_results") val totalResults: Int
) {

    /**
     * A Result can describe either kind of media: title, originalTitle and releaseDate sit beside
     * name, originalName and firstAirDate, and all six are nullable so either set can be missing;
     * mediaType is carried with them.
     */
    data class Result(
        val adult: Boolean,
        @SerializedName("backdrop_path") val backdropPath: String?,
        @SerializedName("first_air_date") val firstAirDate: String?,
        @SerializedName("genre_ids") val genreIds: List<Int>?,
        val id: Int,
        @SerializedName("media_type") val mediaType: String,
        val name: String?,
        @SerializedName("origin_country") val originCountry: List<String>?,
        @SerializedName("original_language") val originalLanguage: String,
        @SerializedName("original_name") val originalName: String?,
        @SerializedName("original_title") val originalTitle: String?,
        val overview: String,
        val popularity: Double,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String?,
        val title: String?,
        val video: Boolean,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int,
        var comment: String?
    )
}

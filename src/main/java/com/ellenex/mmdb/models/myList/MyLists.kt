/*
 * Decodes the user's collection of lists, one Result per list.
 */
package com.ellenex.mmdb.models.myList

import com.google.gson.annotations.SerializedName

data class MyLists(
    val results: List<Result>
) {

    data class Result(
        val id: Int = 0,
        val name: String? = null,
        val description: String? = null,
        @SerializedName("backdrop_path") val backdropPath: Any? = null,
        @SerializedName("poster_path") val posterPath: String? = null,
        @SerializedName("number_of_items") val numberOfItems: Int? = null,
        val public: Int = 0,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("updated_at") val updatedAt: String? = null,
        @SerializedName("iso_3166_1") val iso31661: String? = null,
        @SerializedName("iso_639_1") val iso6391: String? = null,
        val mediaType: String? = null,
        val popularity: Double = 0.0,
        val releaseDate: String? = null,
        val overview: String? = null,
        val createdById: Int = 0,
        val itemCount: Int = 0,
        val favoriteCount: Int = 0,
        val posterImage: String? = null,
        val isPublic: Int = 0,
        val size: String? = null,
        val version: Int = 0
    )
}

/*
 * Decodes a page of popular movies, and each result is also stored by Room in the popular_movies
 * table.
 */
package com.ellenex.mmdb.models.movies

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class PopularMovies(
    val results: List<PopularResult>
) {

    @Entity(tableName = "popular_movies")
    data class PopularResult(
        @PrimaryKey val id: Int,
        val title: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

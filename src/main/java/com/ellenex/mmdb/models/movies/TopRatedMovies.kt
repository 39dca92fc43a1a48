/*
 * Decodes a page of top-rated movies, and each result is also stored by Room in the
 * toprated_movies table.
 */
package com.ellenex.mmdb.models.movies

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class TopRatedMovies(
    val results: List<TopRatedResult>
) {

    @Entity(tableName = "toprated_movies")
    data class TopRatedResult(
        @PrimaryKey val id: Int,
        val title: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

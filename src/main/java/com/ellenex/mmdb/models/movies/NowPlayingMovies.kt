/*
 * Decodes a page of now-playing movies. The outer wrapper is a plain class, while each result is
 * also a Room row in the nowplaying_movies table.
 */
package com.ellenex.mmdb.models.movies

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class NowPlayingMovies(
    val results: List<NowPlayingResult>
) {

    @Entity(tableName = "nowplaying_movies")
    data class NowPlayingResult(
        @PrimaryKey val id: Int,
        val title: String,
        val overview: String,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )
}

/*
 * Room entity that caches one MovieDetails per row, keyed by details.id; data-class equality
 * compares details only, not id.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.movies.MovieDetails

@Entity(tableName = "movie_details_entity")
data class MovieDetailsEntity(
    val details: MovieDetails,
) {
    @PrimaryKey
    @ColumnInfo(name = "tmdb_id")
    var id: Int = details.id
}

/*
 * Room entity that stores one Genres object per row under a key that defaults to 0.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.genres.Genres

@Entity(tableName = "movie_genres")
class MovieGenresEntity(
    val genres: Genres
) {
    @PrimaryKey
    var id: Int = 0
}

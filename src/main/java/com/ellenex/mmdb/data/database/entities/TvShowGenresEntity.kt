/*
 * Room entity that stores one Genres object per row under a key that defaults to 0.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.genres.Genres

@Entity(tableName = "tvshow_genres")
class TvShowGenresEntity(
    val genres: Genres
) {
    @PrimaryKey
    var id: Int = 0
}

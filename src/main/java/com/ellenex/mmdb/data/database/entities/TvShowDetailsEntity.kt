/*
 * Room entity that caches one TvShowDetails, keyed by details.id in column tmdb_id; equality
 * compares only the wrapped details.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.tv.TvShowDetails

@Entity(tableName = "tvshow_details_entity")
data class TvShowDetailsEntity(
    val details: TvShowDetails
) {
    @PrimaryKey
    @ColumnInfo(name = "tmdb_id")
    var id: Int = details.id
}

/*
 * Room entity that caches one TvShowSeason, keyed in column season_tv_show_id by season.id, copied
 * when the entity is constructed.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.tv.TvShowSeason

@Entity(tableName = "tvshow_season_entity")
class TvShowSeasonEntity(
    val season: TvShowSeason
) {
    @PrimaryKey
    @ColumnInfo(name = "season_tv_show_id")
    var id: Int = season.id
}

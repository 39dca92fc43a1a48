/*
 * Room entity that caches one TvShowEpisode; the key is episode.id, and episode.episodeNumber is
 * copied into its own episode_number column at construction.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.tv.TvShowEpisode

@Entity(tableName = "tvshow_episode_entity")
class TvShowEpisodeEntity(
    val episode: TvShowEpisode
) {
    @PrimaryKey
    @ColumnInfo(name = "episode_tv_show_id")
    var id: Int = episode.id

    @ColumnInfo(name = "episode_number")
    var episodeNumber: Int = episode.episodeNumber
}

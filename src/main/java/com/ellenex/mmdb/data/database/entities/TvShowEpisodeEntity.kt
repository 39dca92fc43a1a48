package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.tv.TvShowEpisode

class TvShowEpisodeEntity(
    val episode: TvShowEpisode
) {
    /**
     * A snapshot of episode.id at construction; reassigning it leaves the episode unchanged.
     */
    var id: Int = episode.id
}

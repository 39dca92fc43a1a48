package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.tv.TvShowSeason

class TvShowSeasonEntity(
    val season: TvShowSeason
) {
    /**
     * Copied once from season.id when built and not kept in sync afterwards.
     */
    var id: Int = season.id
}

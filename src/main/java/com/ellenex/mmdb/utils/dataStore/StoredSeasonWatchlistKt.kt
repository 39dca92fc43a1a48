/*
 * Converts a fetched TvShowSeason plus its show's id and name into a storable watchlist entry.
 */
@file:JvmName("StoredSeasonWatchlistKt")

package com.ellenex.mmdb.utils.dataStore

import com.ellenex.mmdb.models.tv.TvShowSeason

fun createSeasonWatchlist(showId: Int, showName: String, data: TvShowSeason): StoredSeasonWatchlist {
    // Arguments map by position, episodeCount takes the episode list's size, and addedDate and
    // viewType keep their defaults.
    return StoredSeasonWatchlist(
        showId, showName, data.id, data.airDate, data.seasonNumber,
        data.posterPath, data.episodes.size, data.overview
    )
}

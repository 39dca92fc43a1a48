/*
 * Pairs the TV show watchlist with the TV show history unchanged, so both arrive together as one
 * value.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

fun combinedStoredTvShow(
    tvShows: List<StoredTvShowWatchlist>,
    histories: List<TvShowHistoryEntity>
): Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>> = Pair(tvShows, histories)

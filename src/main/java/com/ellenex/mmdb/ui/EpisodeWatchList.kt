/*
 * Pairs watchlist episodes with TV show history, the input shape that toWatchListEpisodeWrappers
 * expects.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

fun episodeWatchList(
    episodes: List<StoredEpisodeWatchlist>,
    histories: List<TvShowHistoryEntity>
): Pair<List<StoredEpisodeWatchlist>, List<TvShowHistoryEntity>> = Pair(episodes, histories)

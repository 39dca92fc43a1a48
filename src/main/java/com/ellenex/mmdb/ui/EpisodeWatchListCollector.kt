/*
 * Turns each pair of stored episode watchlist entries and TV show history rows from an upstream
 * flow into one list of episode watchlist wrappers, which is then passed downstream.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.wrapper.WatchListEpisodeWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class EpisodeWatchListCollector(
        private val collector: FlowCollector<List<WatchListEpisodeWrapper>>
): FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        // The list is built on Dispatchers.Default, and the downstream emit runs only after
        // withContext returns, back in the collecting coroutine's context, as Flow requires.
        collector.emit(withContext(Dispatchers.Default) {
            // Generic types are erased, so this cast checks only that the value is a Pair, and the
            // upstream must supply these list types.
            toWatchListEpisodeWrappers(value as Pair<List<StoredEpisodeWatchlist>, List<TvShowHistoryEntity>>)
        })
    }
}

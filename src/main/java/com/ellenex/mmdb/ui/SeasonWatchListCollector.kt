/*
 * Maps each upstream pair of stored season watchlist entries and TV show history rows to one list
 * of season watchlist wrappers for the downstream collector.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.wrapper.WatchListSeasonWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SeasonWatchListCollector(
    private val collector: FlowCollector<List<WatchListSeasonWrapper>>
) : FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        // The list is computed on Dispatchers.Default, but the downstream emit happens after
        // withContext returns, so it stays in the collecting context.
        collector.emit(withContext(Dispatchers.Default) {
            // Only the Pair class is checked here; the element types are assumed.
            combineSeasonWatchList(value as Pair<List<StoredSeasonWatchlist>, List<TvShowHistoryEntity>>)
        })
    }
}

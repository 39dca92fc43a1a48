/*
 * Builds one TV show watchlist wrapper list from each upstream pair of stored show watchlist
 * entries and TV show history rows, then hands it to the downstream collector.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TvShowWatchListCollector(
    private val collector: FlowCollector<List<WatchListTvShowWrapper>>
) : FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        // Building runs on Dispatchers.Default; the result is emitted only after the switch back,
        // keeping emission in the collector's own context.
        collector.emit(withContext(Dispatchers.Default) {
            // Erased generics mean this cast succeeds for any Pair, so the element types come from
            // the upstream.
            tvShowWatchList(value as Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>)
        })
    }
}

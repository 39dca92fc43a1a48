/*
 * Turns each emitted pair of show watchlist and show history into a list of history wrappers and
 * forwards it downstream. Only shows with watched episodes are kept, each flagged when its id
 * appears in the watchlist.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.HistoryTvShowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ShowHistoryCollector(
    private val downstream: FlowCollector<List<HistoryTvShowWrapper>>
) : FlowCollector<Pair<List<StoredTvShowWatchlist>,List<TvShowHistoryEntity>>> {
    override suspend fun emit(value: Pair<List<StoredTvShowWatchlist>,
            List<TvShowHistoryEntity>>) {
        // The filtering and mapping run on Dispatchers.Default; the downstream emit happens after
        // withContext returns, back in the caller's context.
        downstream.emit(withContext(Dispatchers.Default) {
            value.second.filter {
                it.show.watchedEpsCount > 0 }.map { t ->
                HistoryTvShowWrapper(
                    show = t.show,
                    watchlist = value.first.any { it.id == t.id }
                )
            }
        })
    }
}

/*
 * Wraps a flow of TV show watchlist and history pairs. Each collection routes the values through
 * TvShowWatchlistHistoryCollector, which forwards the pair, or empty lists for TMDB users.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TvShowWatchlistHistoryFlow(
    private val source: Flow<Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>>
) : Flow<Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>>) {
        source.collect(TvShowWatchlistHistoryCollector<Any?>(collector))
    }
}

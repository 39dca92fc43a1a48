/*
 * Presents an untyped pair flow as a flow of season watchlist wrapper lists, emitting one list for
 * each pair from the upstream flow.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.WatchListSeasonWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeasonWatchListFlow(private val upstream: Flow<Pair<*, *>>) : Flow<List<WatchListSeasonWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<WatchListSeasonWrapper>>) {
        // Each collection starts upstream collection through its own new adapter.
        upstream.collect(SeasonWatchListCollector(collector))
    }
}

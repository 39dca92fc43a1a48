/*
 * Lets callers collect a TV show watchlist wrapper list for each pair that the untyped upstream
 * flow emits.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TvShowWatchListFlow(private val upstream: Flow<Pair<*, *>>) : Flow<List<WatchListTvShowWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<WatchListTvShowWrapper>>) {
        // Every collect call builds a fresh adapter around the given collector.
        upstream.collect(TvShowWatchListCollector(collector))
    }
}

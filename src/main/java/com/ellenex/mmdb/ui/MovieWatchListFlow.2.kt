package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to upstream again and emits one list per incoming pair, in order.
 */
class MovieWatchListFlow(private val upstream: Flow<Pair<*, *>>) : Flow<List<WatchListMovieWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<WatchListMovieWrapper>>) {
        upstream.collect(MovieWatchListCollector(collector))
    }
}

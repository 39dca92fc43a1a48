/*
 * Exposes an upstream flow of untyped pairs as a flow of episode watchlist wrapper lists, one list
 * per upstream pair.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.WatchListEpisodeWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EpisodeWatchListFlow(private val upstream: Flow<Pair<*, *>>) : Flow<List<WatchListEpisodeWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<WatchListEpisodeWrapper>>) {
        // Each collect call wraps its own collector in a new adapter, so no adapter state is
        // shared.
        upstream.collect(EpisodeWatchListCollector(collector))
    }
}

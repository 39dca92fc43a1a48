/*
 * Flow adapters that, on each collection, pass a source's values through MovieWatchlistCollector,
 * which filters stored movie pairs by user type, or through MovieWatchListCollector, which
 * converts pairs to WatchListMovieWrapper lists.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MovieWatchlistFlow(
    private val source: Flow<Pair<List<StoredMovie>, List<StoredMovie>>>
) : Flow<Pair<List<StoredMovie>, List<StoredMovie>>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<StoredMovie>, List<StoredMovie>>>) {
        source.collect(MovieWatchlistCollector<Any?>(collector))
    }
}

class MovieWatchListFlow(private val upstream: Flow<Pair<*, *>>) : Flow<List<WatchListMovieWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<WatchListMovieWrapper>>) {
        // Each collect call collects upstream anew through a new MovieWatchListCollector.
        upstream.collect(MovieWatchListCollector(collector))
    }
}

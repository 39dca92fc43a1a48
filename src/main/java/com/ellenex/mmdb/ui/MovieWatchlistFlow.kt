package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredMovie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MovieWatchlistFlow(
    private val source: Flow<Pair<List<StoredMovie>, List<StoredMovie>>>
) : Flow<Pair<List<StoredMovie>, List<StoredMovie>>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<StoredMovie>, List<StoredMovie>>>) {
        // MyApplication.user is read for each value, so a user change applies from the next
        // emission.
        source.collect(MovieWatchlistCollector<Any?>(collector))
    }
}

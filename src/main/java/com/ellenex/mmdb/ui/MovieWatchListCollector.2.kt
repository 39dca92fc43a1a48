package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MovieWatchListCollector(
    private val collector: FlowCollector<List<WatchListMovieWrapper>>
): FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        // The list is built on Dispatchers.Default but emitted back in the caller's context, as
        // Flow requires.
        collector.emit(withContext(Dispatchers.Default) {
            buildMovieWatchList(value)
        })
    }
}

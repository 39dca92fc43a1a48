/*
 * Holds two collectors over stored movie pairs. One forwards the pair, or an empty pair, depending
 * on the current user type. The other builds WatchListMovieWrapper entries from the pair on the
 * default dispatcher.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MovieWatchlistCollector<T>(
    private val downstream: FlowCollector<Pair<List<StoredMovie>, List<StoredMovie>>>
) : FlowCollector<Any?> {

    /**
     * MyApplication.user is read on every emission, so a change of user applies from the next
     * upstream value.
     */
    override suspend fun emit(value: Any?) {
        val data = value as Pair<List<StoredMovie>, List<StoredMovie>>

        // TMDB users get empty lists; without a user or for MMDB users the data is passed on
        downstream.emit(
            when (MyApplication.user) {
                null, is User.MmdbUser -> data
                is User.TmdbUser -> (
                    listOf<StoredMovie>() to listOf()
                )
            }
        )
    }
}

class MovieWatchListCollector(
    private val collector: FlowCollector<List<WatchListMovieWrapper>>
): FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        // The wrappers are built inside withContext but emitted outside it, so emission stays in
        // the collector's context.
        collector.emit(withContext(Dispatchers.Default) {
            buildMovieWatchListWrappers(value as Pair<List<StoredMovie>, List<StoredMovie>>)
        })
    }
}

package com.ellenex.mmdb.ui

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import kotlinx.coroutines.flow.FlowCollector

class MovieWatchlistCollector<T>(
    private val downstream: FlowCollector<Pair<List<StoredMovie>, List<StoredMovie>>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // This cast checks only for a Pair; list element types are not checked.
        val data = value as Pair<List<StoredMovie>, List<StoredMovie>>

        // TMDB users get empty lists; without a user or for MMDB users the data is passed on
        downstream.emit(
            when (MyApplication.user) {
                // The same data instance is passed on, not a copy.
                null, is User.MmdbUser -> data
                is User.TmdbUser -> (
                    listOf<StoredMovie>() to listOf()
                )
            }
        )
    }
}

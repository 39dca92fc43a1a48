package com.ellenex.mmdb.ui

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.flow.FlowCollector

class TvShowWatchlistHistoryCollector<T>(
    private val downstream: FlowCollector<Pair<List<StoredTvShowWatchlist>,List<TvShowHistoryEntity>>>
) : FlowCollector<Any?> {

    /**
     * MyApplication.user is read once per value, so later values follow a user change.
     */
    override suspend fun emit(value: Any?) {
        // The cast checks only for a Pair; other values throw ClassCastException.
        val data = value as Pair<List<StoredTvShowWatchlist>,List<TvShowHistoryEntity>>

        // TMDB users get empty lists; without a user or for MMDB users the data is passed on
        downstream.emit(
            when (MyApplication.user) {
                null, is User.MmdbUser -> data
                is User.TmdbUser -> (
                    listOf<StoredTvShowWatchlist>() to listOf()
                )
            }
        )
    }
}

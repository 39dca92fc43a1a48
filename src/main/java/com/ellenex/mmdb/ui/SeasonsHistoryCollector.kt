/*
 * Converts each upstream pair of TV show history entities and stored season watchlist entries into
 * a new HistorySeasonWrapper list, filled by fillSeasonsHistory, and emits one list downstream per
 * value.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.wrapper.HistorySeasonWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SeasonsHistoryCollector<T>(private val downstream: FlowCollector<ArrayList<HistorySeasonWrapper>>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a Pair throws ClassCastException here, and nothing is emitted for
        // it.
        val data = value as Pair<*, *>
        val wrappedSeasons = arrayListOf<HistorySeasonWrapper>()

        // The list is filled on the default dispatcher before it is passed on
        withContext(Dispatchers.Default) {
            fillSeasonsHistory(data as Pair<List<TvShowHistoryEntity>, List<StoredSeasonWatchlist>>, wrappedSeasons)
        }
        downstream.emit(wrappedSeasons)
    }
}

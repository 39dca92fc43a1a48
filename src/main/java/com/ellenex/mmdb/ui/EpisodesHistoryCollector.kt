/*
 * Converts each upstream pair of TV show history entities and stored episode watchlist entries
 * into a new HistoryEpisodeWrapper list, filled by addWatchedEpisodes, and emits one list
 * downstream per value.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.wrapper.HistoryEpisodeWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EpisodesHistoryCollector<T>(private val downstream: FlowCollector<ArrayList<HistoryEpisodeWrapper>>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val data = value as Pair<*, *>
        val wrappedEpisodes = arrayListOf<HistoryEpisodeWrapper>()

        // The list is filled on the default dispatcher before it is passed on
        withContext(Dispatchers.Default) {
            addWatchedEpisodes(data as Pair<List<TvShowHistoryEntity>, List<StoredEpisodeWatchlist>>, wrappedEpisodes)
        }
        // The emit happens after withContext returns, so downstream emission stays in the
        // collector's own context, as Flow requires.
        downstream.emit(wrappedEpisodes)
    }
}

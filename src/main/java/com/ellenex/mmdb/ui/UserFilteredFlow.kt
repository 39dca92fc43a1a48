/*
 * Re-emits each pair from the source, but sends two empty lists instead while the application's
 * user is a TmdbUser.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFilteredFlow(private val source: Flow<Pair<List<StoredMovie>, List<TvShowHistoryEntity>>>) :
    Flow<Pair<List<StoredMovie>,List<TvShowHistoryEntity>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<StoredMovie>, List<TvShowHistoryEntity>>>
    ) {
        source.collect {
            // The user is read again for each source value, so a user change shows only at the
            // next emission; a null user passes data through unchanged.
            collector.emit(when (MyApplication.user) {
                is User.TmdbUser -> emptyList<StoredMovie>() to emptyList()
                is User.MmdbUser -> it
                null -> it
            })
        }
    }
}

/*
 * Converts each upstream pair of stored movie lists into one list of movie history wrappers,
 * building it on Dispatchers.Default and emitting it in the caller's context.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.wrapper.HistoryMovieWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MovieHistoryCollector(
    private val collector: FlowCollector<List<HistoryMovieWrapper>>
): FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        collector.emit(withContext(Dispatchers.Default) {
            // Both pair elements are cast to List<StoredMovie> without a runtime element check, so
            // the upstream must supply two such lists.
            buildMovieHistoryWrappers(value as Pair<List<StoredMovie>, List<StoredMovie>>)
        })
    }
}

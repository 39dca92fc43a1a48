/*
 * Wraps an untyped pair flow so that collectors receive one movie history wrapper list for each
 * upstream pair.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.HistoryMovieWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MovieHistoryFlow(private val upstream: Flow<Pair<*, *>>) : Flow<List<HistoryMovieWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<HistoryMovieWrapper>>) {
        // A new adapter is created on every collect call.
        upstream.collect(MovieHistoryCollector(collector))
    }
}

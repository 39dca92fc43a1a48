/*
 * Wraps a flow of HistoryTvShowWrapper lists so that each collection passes its values to the
 * given collector through a TvShowHistoryCollector.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.HistoryTvShowWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TvShowHistoryFlow(private val source: Flow<List<HistoryTvShowWrapper>>) : Flow<List<HistoryTvShowWrapper>> {

    override suspend fun collect(collector: FlowCollector<List<HistoryTvShowWrapper>>) {
        source.collect(TvShowHistoryCollector(collector))
    }
}

/*
 * Wraps a pair flow so that each collection feeds its values through a SeasonsHistoryCollector,
 * which passes HistorySeasonWrapper lists to the given collector.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.HistorySeasonWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeasonsHistoryFlow(private val source: Flow<Pair<*, *>>) : Flow<ArrayList<HistorySeasonWrapper>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<HistorySeasonWrapper>>) {
        source.collect(SeasonsHistoryCollector<Any?>(collector))
    }

}

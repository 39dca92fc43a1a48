/*
 * Wraps a pair flow so that each collection feeds its values through an EpisodesHistoryCollector,
 * which passes HistoryEpisodeWrapper lists to the given collector.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.wrapper.HistoryEpisodeWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EpisodesHistoryFlow(private val source: Flow<Pair<*, *>>) : Flow<ArrayList<HistoryEpisodeWrapper>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<HistoryEpisodeWrapper>>) {
        source.collect(EpisodesHistoryCollector<Any?>(collector))
    }
}

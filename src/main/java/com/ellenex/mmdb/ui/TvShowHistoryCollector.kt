package com.ellenex.mmdb.ui

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.wrapper.HistoryTvShowWrapper
import kotlinx.coroutines.flow.FlowCollector

class TvShowHistoryCollector(
    private val collector: FlowCollector<List<HistoryTvShowWrapper>>
) : FlowCollector<List<HistoryTvShowWrapper>> {

    override suspend fun emit(value: List<HistoryTvShowWrapper>) {
        // TMDB users keep no local history, so they get an empty list; others get the list as is
        collector.emit(
            when (MyApplication.user) {
                null, is User.MmdbUser -> value
                is User.TmdbUser -> emptyList()
            }
        )
    }
}

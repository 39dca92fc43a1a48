/*
 * Runs the upcoming-episode history update for one show, passing a uid only for an MmdbUser, and
 * reports back through the caller's collector.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun updateUpcomingEpisodeHistory(tvShow: StoredTvShowHistory, model: SharedViewModel, flowCollector: FlowCollector<Int>) {
    // Wait for the update to produce its first value, then signal completion
    model.tvShowHistoryList.updateUpcomingEpisodeHistory(TvShowHistoryEntity(tvShow), (MyApplication.user as? User.MmdbUser)?.uid)
        .first()
    // If the update flow completes without a value, first() throws and nothing is emitted.
    flowCollector.emit(1)
}

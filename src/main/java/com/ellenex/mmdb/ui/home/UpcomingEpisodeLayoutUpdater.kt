/*
 * Draws the upcoming-episode section from the shows that have a next episode, then passes the
 * given last update time to the fragment.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import kotlinx.coroutines.CoroutineScope

class UpcomingEpisodeLayoutUpdater(
    private val fragment: HomeFragment,
    private val hasNextEpsList: List<TvShowHistoryEntity>,
    private val lastUpdateTime: Long
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        fragment.upComingEpisodeLayout(hasNextEpsList)
        fragment.updateTimeStamp(lastUpdateTime)
    }
}

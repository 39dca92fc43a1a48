/*
 * Marks one episode of a stored show as watched today, then recomputes the season and show watched
 * counts and completion dates. It finally hands the changed show to the fragment's shared view
 * model.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkSeasonCompletedDate
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount

internal suspend fun updateHistory(storedShow: StoredTvShowHistory, fragment: TvShowEpisodeListFragment, seasonNumber: Int, episodeId: Int) {

    // If no season has this number, nothing is marked, but the show totals below are still
    // recomputed and saved.
    var seasonToUpdate = storedShow.seasons.firstOrNull { it.seasonNumber == seasonNumber }
    if (seasonToUpdate != null) {
        val episodes = seasonToUpdate.episodesList
        val episodeWatched =
            episodes.firstOrNull { it.epsId == episodeId }
        // An unknown episode id leaves every episode unchanged, yet the season count and date are
        // still refreshed.
        if (episodeWatched != null) {
            episodeWatched.isWatched = true
            episodeWatched.watchedDate = Commons.todayDate

        }
        seasonToUpdate.watchedEpsCount = seasonToUpdate.episodesList.getSeasonWatchedEpisodeCount()
        seasonToUpdate.completedDate = seasonToUpdate.checkSeasonCompletedDate()
        // addedDate is set only on the first update, while it is still empty.
        if(seasonToUpdate.addedDate.isEmpty()) seasonToUpdate.addedDate =Commons.todayDate
    }
    // Show totals are computed after the season changes so that they include them.
    storedShow.watchedEpsCount = storedShow.seasons.getShowWatchedEpisodeCount()
    storedShow.completedDate = storedShow.seasons.checkShowCompletedDate()

    fragment.sharedViewModel.updateTvShowHistory(storedShow, HistoryAdd.EPISODE)
}

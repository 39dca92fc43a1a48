/*
 * Marks one episode of a stored show as watched today, recomputes the season and show counts and
 * completion dates, saves the show through the dialog's shared view model and then closes the
 * dialog.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkSeasonCompletedDate
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount

class EpisodeBottomSheetDialogUpdateHistory(
    private val storedShow: StoredTvShowHistory,
    private val dialog: EpisodeBottomSheetDialog,
    private val seasonNumber: Int,
    private val episodeId: Int
) {

    suspend fun update() {
        val season = storedShow.seasons.find { it.seasonNumber == seasonNumber }
        season?.let {
            val episode = season.episodesList.find { it.epsId == episodeId }
            // If the episode id is not found, nothing is marked, but the season's count and dates
            // are still recomputed.
            episode?.let {
                episode.isWatched = true
                episode.watchedDate =
                    Commons.todayDate
            }
            season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
            season.completedDate = checkSeasonCompletedDate(season)
            if (season.addedDate.isEmpty()) season.addedDate =
                Commons.todayDate
        }
        // Show totals are computed only after the season update, so they include this episode; a
        // missing season still reaches this line.
        storedShow.watchedEpsCount  = getShowWatchedEpisodeCount(storedShow.seasons)
        storedShow.completedDate = checkShowCompletedDate(storedShow.seasons)
        dialog.sharedViewModel.updateTvShowHistory(storedShow, HistoryAdd.EPISODE)
        dialog.findNavController().popBackStack()
    }
}

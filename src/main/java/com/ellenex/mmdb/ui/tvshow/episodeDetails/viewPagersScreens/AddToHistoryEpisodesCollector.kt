/*
 * Marks one episode as watched inside a show's locally stored details and hands the resulting
 * history record to the shared view model, or asks the view model to fetch the full show when
 * nothing is stored yet. The caller passes stored detail rows into invoke, which builds a show
 * wrapper from the first row. It then fills each season with its stored episodes, flags the target
 * episode with today's date, recomputes the show totals and completion date, and converts the
 * wrapper into a history entry.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.wrapper.checkShowCompletedDate
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper

class AddToHistoryEpisodesCollector(
    private val fragment: TvShowEpsDetailsFragment,
    private val showId: Int,
    private val seasonNumber: Int,
    private val episodeId: Int
) {

    /**
     * Only list[0] is read; extra rows are ignored.
     */
    suspend operator fun invoke(list: List<TvShowDetailsEntity>) {
        if (list.isEmpty()) {
            // not stored locally yet: fetch the full show details
            fragment.viewModel.fetchFullTvShowDetails(showId)
        } else {
            val showWrapper = createTvShowWrapper(list[0].details)
            val seasons = list[0].details.seasons
            for (season in seasons) {
                val episodeItems = fragment.viewModel.getTvShowSeasonDb(season.id).value
                // Skips a season with no stored rows yet, and reads only the first stored row.
                if (episodeItems.isEmpty()) continue
                val episodes = createTvShowEpisodeListWrapper(episodeItems[0].season.episodes)
                // Seasons are matched by id here but by seasonNumber below; a season missing from
                // the wrapper is skipped through the null-safe call.
                val updatedSeasons = showWrapper.seasonList.find { it.id == season.id }
                updatedSeasons?.episodeList = episodes
            }
            val selectedSeasonEps = showWrapper.seasonList.find {
                it.seasonNumber == seasonNumber
            }?.episodeList

            if (selectedSeasonEps != null) {
                // If episodeId is not in the selected season, no episode is flagged, but the
                // history entry is still built and sent.
                val watchedEp = selectedSeasonEps.find { it.id == episodeId }
                watchedEp?.isWatched = true
                watchedEp?.watchedDate = Commons.getTodayDate()
                showWrapper.seasonList.find { it.seasonNumber == seasonNumber }?.episodeList =
                    selectedSeasonEps
            }
            showWrapper.seasonList.find { it.seasonNumber == seasonNumber }?.apply {
                watchedEpsCount = 1
                addedDate = Commons.getTodayDate()
            }
            // Specials (season number 0) are left out of the total; for example, seasons 0, 1 and
            // 2 with counts 3, 1 and 2 give 3.
            showWrapper.watchedEpsCount = showWrapper.seasonList.fold(0) { sum, item ->
                (if (item.seasonNumber != 0) item.watchedEpsCount else 0) + sum
            }
            showWrapper.completedDate = checkShowCompletedDate(showWrapper.seasonList)
            val tvShowHistory = createTvShowHistory(showWrapper)
            fragment.sharedViewModel.addTvShowToHistory(tvShowHistory, HistoryAdd.EPISODE)
        }
    }
}

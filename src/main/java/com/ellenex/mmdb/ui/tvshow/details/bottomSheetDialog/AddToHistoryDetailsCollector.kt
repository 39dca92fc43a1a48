/*
 * Builds a history entry from the show's stored details row. Every episode whose air date is not
 * after today is marked watched today, and season and show counts and completion dates are derived
 * from that. The entry is handed to the shared view model and the dialog is closed. An empty
 * emission instead asks the view model for the full details. AddToHistoryResultCollector feeds
 * this collector on a successful fetch.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.wrapper.checkSeasonCompletedDate
import com.ellenex.mmdb.utils.wrapper.checkShowCompletedDate
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import kotlinx.coroutines.flow.FlowCollector

class AddToHistoryDetailsCollector(
    private val dialog: TvShowDetailsBottomSheetDialog
) : FlowCollector<List<TvShowDetailsEntity>> {
    override suspend fun emit(value: List<TvShowDetailsEntity>) {
        if (value.isEmpty()) {
            // Nothing is stored yet, so no history is written on this emission.
            dialog.viewModel.fetchFullTvShowDetails(dialog.args.showId)
        } else {
            // Only the first row is used; its seasons come without episodes, which are filled in
            // from each season's own stored row below.
            val tvShow = createTvShowWrapper(value[0].details)
            for (season in value[0].details.seasons) {
                val seasonDb = dialog.viewModel.getTvShowSeasonDb(season.id)
                // A season with no stored row yet is skipped; only the first row's episodes are
                // used.
                if (seasonDb.value.isEmpty()) continue
                val episodeList = createTvShowEpisodeListWrapper(seasonDb.value[0].season.episodes)
                // A wrapper season whose id matches no detail season keeps its original episode
                // list; an unmatched id is ignored silently.
                tvShow.seasonList.firstOrNull { s ->
                    s.id == season.id
                }?.episodeList = episodeList
            }
            // If current date is after episode's air date, mark episode as already watched
            for (season in tvShow.seasonList) {
                for (episode in season.episodeList) {
                    // A future episode stays unwatched. With 10 episodes where 7 have aired, 7 are
                    // marked.
                    if (!Commons.isDateAfterToday(episode.airDate)) {
                        episode.isWatched = true
                        episode.watchedDate = Commons.todayDate
                    }
                }
            }
            // Update season's watched episodes count
            for (season in tvShow.seasonList) {
                // Counting happens after the marking loop, so the 10-episode example gives 7.
                season.watchedEpsCount = season.episodeList.count { it.isWatched }
                season.completedDate = checkSeasonCompletedDate(season)
                season.addedDate = Commons.todayDate
            }
            // Update show's watched episodes count
            // Filter out the specials season
            tvShow.watchedEpsCount = tvShow.seasonList.filter { it.seasonNumber != 0 }
                .sumOf { it.watchedEpsCount }
            // Receives the seasons only after their counts and dates have been set in the loop
            // above.
            tvShow.completedDate = checkShowCompletedDate(tvShow.seasonList)

            // Storing show to history
            val tvShowHistory = createTvShowHistory(tvShow)
            // The entry is queued before the dialog is popped, so the add is not tied to the
            // dialog staying open.
            dialog.sharedViewModel.addTvShowToHistory(tvShowHistory, HistoryAdd.SHOW)
            dialog.findNavController().popBackStack()
        }
    }
}

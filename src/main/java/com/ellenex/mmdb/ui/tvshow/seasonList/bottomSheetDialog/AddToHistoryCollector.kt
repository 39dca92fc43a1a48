package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.wrapper.checkShowCompletedDate
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper

/**
 * Builds a history entry from the stored show details, marking the aired episodes of seasonId as
 * watched.
 */
internal class AddToHistoryCollector(
    private val dialog: SeasonBottomSheetDialog,
    private val seasonId: Int
) : suspend (List<TvShowDetailsEntity>) -> Unit {

    override suspend fun invoke(value: List<TvShowDetailsEntity>) {
        // No stored rows yet, so a full fetch is requested and nothing is added on this emission.
        if (value.isEmpty()) {
            dialog.viewModel.fetchFullTvShowDetails(dialog.args.showId)
            return
        }

        val show = createTvShowWrapper(value[0].details)
        // Fill every season of the wrapper with the episodes stored in the database
        value[0].details.seasons.forEach { season ->
            val showSeason = dialog.viewModel.getTvShowSeasonDb(season.id).value
            // A season with no stored row yet is skipped.
            val episodeList = createTvShowEpisodeListWrapper(
                showSeason.firstOrNull()?.season?.episodes ?: return@forEach
            )

            show.seasonList.find { it.id == season.id }?.episodeList = episodeList
        }

        // Mark every already aired episode of the selected season as watched
        show.seasonList.find { it.id == seasonId }?.episodeList?.forEach { episode ->
            if (!Commons.isDateAfterToday(episode.airDate)) {
                episode.isWatched = true
                episode.watchedDate = Commons.todayDate
            }
        }

        show.seasonList.find { it.id == seasonId }?.let { season ->
            season.watchedEpsCount = season.episodeList!!.count { episode -> episode.isWatched }
            // The season is dated completed today only when every episode is watched.
            if (season.episodeList!!.all { episode -> episode.isWatched }) {
                season.completedDate = Commons.todayDate
            }
            season.addedDate = Commons.todayDate
        }

        // Specials (season 0) are not counted
        show.watchedEpsCount = show.seasonList.sumOf { season ->
            if (season.seasonNumber != 0) season.watchedEpsCount else 0
        }

        show.completedDate = checkShowCompletedDate(show.seasonList)

        val tvShowHistory = createTvShowHistory(show)
        dialog.sharedViewModel.addTvShowToHistory(tvShowHistory, HistoryAdd.SEASON)
        // Closes the dialog once the entry is handed to the shared view model.
        dialog.findNavController().popBackStack()
    }
}

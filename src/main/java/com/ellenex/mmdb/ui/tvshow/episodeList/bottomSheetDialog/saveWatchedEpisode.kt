/*
 * Marks one episode as watched in a wrapper of the stored show and saves the result to history.
 * The wrapper is filled with each season's stored episodes, and the chosen episode gets today's
 * date. The season and show watched counts and the completed date are then updated. The result
 * goes to the shared view model as an episode history add, and the dialog closes.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.wrapper.checkShowCompletedDate
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper

internal suspend fun EpisodeBottomSheetDialog.saveWatchedEpisode(showId: Int, seasonNumber: Int, episodeId: Int, list: List<TvShowDetailsEntity>) {
    if (list.isEmpty()) {
        // An empty list means no details are stored for the show, so the full details are
        // requested and nothing is saved on this call.
        viewModel.fetchFullTvShowDetails(showId)
        return
    }

    val showDetails = list[0].details
    val showDetailsWrapper = createTvShowWrapper(showDetails)

    // Fill each season of the wrapper with its stored episodes
    showDetails.seasons.forEachIndexed { _, season ->
        val seasonEntityList = viewModel.getTvShowSeasonDb(season.id).value
        // A season with no stored entry or no episodes is skipped, and its wrapper keeps the
        // episode list it was created with.
        val episodeList = seasonEntityList.firstOrNull()?.season?.episodes ?: return@forEachIndexed
        val episodeListWrapper = createTvShowEpisodeListWrapper(episodeList)

        showDetailsWrapper.seasonList.find { it.id == season.id }?.episodeList = episodeListWrapper
    }

    // Mark the episode as watched with today's date
    val episodeList = showDetailsWrapper.seasonList.find { it.seasonNumber == seasonNumber }?.episodeList
    val watchedEpisode = episodeList?.find { it.id == episodeId }
    if (watchedEpisode != null) {
        watchedEpisode.isWatched = true
        watchedEpisode.watchedDate = Commons.getTodayDate()
    }
    // Writes the list back to the season. A null list becomes empty, and a season number with no
    // match leaves the wrapper unchanged.
    showDetailsWrapper.seasonList.find { it.seasonNumber == seasonNumber }?.episodeList = episodeList ?: emptyList()

    // Update the season watched count and addedDate
    val season =  showDetailsWrapper.seasonList.find { it.seasonNumber == seasonNumber }
    if(season != null) {
        season.watchedEpsCount = 1
        season.addedDate = Commons.getTodayDate()
    }

    // Count the total of episodes marked as watched on all seasons except specials
    var epsWatchedCount = 0
    // Season 0 is left out: with counts 3, 1 and 2 for seasons 0, 1 and 2, the total is 3.
    showDetailsWrapper.seasonList.forEach { if (it.seasonNumber != 0) epsWatchedCount += it.watchedEpsCount }
    showDetailsWrapper.watchedEpsCount = epsWatchedCount

    // Update show completedDate if it's watched
    showDetailsWrapper.completedDate = checkShowCompletedDate(showDetailsWrapper.seasonList)

    showDetailsWrapper.let { show ->
        val history = createTvShowHistory(show)
        // The history entry is built from the fully updated wrapper before the dialog is popped.
        sharedViewModel.addTvShowToHistory(history, HistoryAdd.EPISODE)
        findNavController().popBackStack()
    }
}

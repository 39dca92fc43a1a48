/*
 * Marks one season as watched and sends the updated show to the shared view model as a history
 * entry. It starts from the stored show details and fills each season's episode list from its
 * stored season row. It then marks the chosen season's aired episodes as watched today and
 * recomputes the season and show counters and the completion date. Finally it hides the loading
 * screen on the main thread.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.wrapper.checkShowCompletedDate
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TvShowSeasonListFragment.addSeasonWatchedToHistory(
    list: List<TvShowDetailsEntity>,
    seasonId: Int
) {
    // With no stored details, a full fetch of the show is started and nothing is recorded on this
    // call. The loading screen is not hidden on this path.
    if (list.isEmpty()) {
        viewModel.fetchFullTvShowDetails(args.showId)
        return
    }

    val tvShowWrapper = createTvShowWrapper(list[0].details)
    // Only the first entry's details are read, and seasons are matched to wrapper entries by id
    // rather than by position.
    list[0].details.seasons.forEach { season ->
        val seasonDb = viewModel.getTvShowSeasonDb(season.id)
        // Seasons without a stored row are skipped and keep their episode list unset.
        val storedEpisodes = seasonDb.value.firstOrNull()?.season?.episodes ?: return@forEach
        val episodeList = createTvShowEpisodeListWrapper(storedEpisodes)
        tvShowWrapper.seasonList.find { it.id == season.id}?.episodeList = episodeList
    }

    // Mark every already aired episode of the chosen season as watched today
    tvShowWrapper.seasonList.find { it.id == seasonId}?.episodeList
        ?.forEach { episode ->
            if (!Commons.isDateAfterToday(episode.airDate)) {
                episode.isWatched = true
                episode.watchedDate = Commons.getTodayDate()
            }
        }
    tvShowWrapper.seasonList.find { it.id == seasonId }?.let {
        // Counts every episode flagged watched in the list, not only those set just above. A
        // season without an episode list gets 0.
        it.watchedEpsCount = it.episodeList?.count { episode -> episode.isWatched } ?: 0
        it.completedDate = Commons.getTodayDate()
        it.addedDate = Commons.getTodayDate()
    }

    // Specials (season 0) do not count towards the show's watched episodes
    tvShowWrapper.watchedEpsCount = tvShowWrapper.seasonList
        .sumOf { if (it.seasonNumber != 0) it.watchedEpsCount else 0 }

    tvShowWrapper.completedDate = checkShowCompletedDate(
        tvShowWrapper.seasonList
    )

    val seasonAdd = createTvShowHistory(tvShowWrapper)
    sharedViewModel.addTvShowToHistory(seasonAdd, HistoryAdd.SEASON)

    // Views may only be touched on the main thread, so the hide call is switched there.
    withContext(Dispatchers.Main) {
        hideLoadingScreen()
    }
}

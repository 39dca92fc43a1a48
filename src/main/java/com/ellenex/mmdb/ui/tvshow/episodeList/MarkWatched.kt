/*
 * Marks episodes as watched in the stored show history. It first looks for the show through
 * sharedViewModel. If the show is absent, it triggers a full details fetch and waits for the
 * result. It then reads the show and each season's episodes back from the local database and
 * converts the wrapper into a history entry. Finally it marks the picked episodes, recomputes
 * season and show counts and completion dates, and either updates or adds the show.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkSeasonCompletedDate
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Marks every unwatched episode that [pick] accepts as watched today. A show not in history yet is
 * built from the full details (fetched when missing) and added; otherwise the stored show is
 * updated.
 */
internal suspend fun TvShowEpisodeListFragment.markWatched(
    showId: Int,
    add: HistoryAdd,
    pick: (StoredTvShowHistory.Episodes) -> Boolean
) {
    // Only the first emission is taken; a null emission or a null show both lead to building the
    // show from details.
    val stored = sharedViewModel.getShowFromHistoryList(showId).firstOrNull()?.show
    val show = stored ?: run {
        viewModel.fetchFullTvShowDetails(showId)
        // Waits for the first Success or Error, skipping any other states; on Error the function
        // returns and nothing is marked or stored.
        if (viewModel.fullShowResponse.first { it is NetworkResult.Success || it is NetworkResult.Error } is NetworkResult.Error) return
        // Suspends until the database emits a non-empty list for this show, then takes its first
        // entry.
        val details = viewModel.getTvShowDetailsDb(showId).first { it.isNotEmpty() }[0].details
        val wrapper = details.createTvShowWrapper()
        for (season in details.seasons) {
            // Each season is awaited from the database the same way, one after another.
            val episodes = viewModel.getTvShowSeasonDb(season.id).first { it.isNotEmpty() }[0].season.episodes
            // A season id not found in the wrapper is skipped by the safe call and keeps whatever
            // episode list it had.
            wrapper.seasonList.find { it.id == season.id }?.episodeList = episodes.createTvShowEpisodeListWrapper()
        }
        wrapper.createTvShowHistory()
    }
    for (season in show.seasons) {
        // Episodes already watched are left out, so their original watchedDate is kept.
        val marked = season.episodesList.filter { !it.isWatched && pick(it) }
        // Seasons with nothing newly marked keep their counts and dates unchanged.
        if (marked.isEmpty()) continue
        marked.forEach {
            it.isWatched = true
            it.watchedDate = Commons.getTodayDate()
        }
        // Counts and completion are recomputed from the whole episode list after marking. For
        // example, 3 of 10 watched plus 2 picked gives 5.
        season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
        season.completedDate = checkSeasonCompletedDate(season)
        // addedDate is set only the first time a season gains a watched episode through this path.
        if (season.addedDate.isEmpty()) season.addedDate = Commons.getTodayDate()
    }
    // Show totals are recomputed over all seasons, including those left untouched above.
    show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
    show.completedDate = checkShowCompletedDate(show.seasons)
    // Whether the show was found in history, not how many episodes were marked, decides between
    // update and add. A new show is therefore added even when nothing was marked.
    if (stored != null) sharedViewModel.updateTvShowHistory(show, add)
    else sharedViewModel.addTvShowToHistory(show, add)
}

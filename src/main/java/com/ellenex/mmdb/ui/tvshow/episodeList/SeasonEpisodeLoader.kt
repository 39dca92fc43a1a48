/*
 * Loads the episodes of one season into the episode list and picks where watch state comes from by
 * the signed-in user type. loadSeasonEpisodes first sets the toolbar from the first entity's
 * season. For a TmdbUser it builds, sorts and submits the list directly, with no watched or
 * watchlist flags. For an MmdbUser or no user, it collects the combined history and watchlist
 * flows and reruns applyWatchState on each distinct change.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.wrapper.createDummy
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

internal suspend fun TvShowEpisodeListFragment.loadSeasonEpisodes(
    entities: List<TvShowSeasonEntity>
) {
    // Only the first entity is used; an empty list returns before the toolbar is touched.
    val seasonEntity = entities.firstOrNull() ?: return
    val season = seasonEntity.season

    // The toolbar is set on the main thread before any episode data is built.
    withContext(Dispatchers.Main) {
        setupToolbarForSeason(season)
    }

    when (MyApplication.user) {
        is User.TmdbUser -> {
            val episodeList = createTvShowEpisodeListWrapper(season.episodes)
            episodeList.forEach { episode ->
                val mSeason =
                    showWrapper.seasonList.find { it.seasonNumber == viewModel.seasonNumber }
                mSeason?.backdropPath?.let { episode.backdropPath = it }
            }

            // This mirrors the list building in applyWatchState without the watched and watchlist
            // steps; with no matching season in showWrapper nothing is submitted.
            showWrapper.seasonList.find { it.seasonNumber == viewModel.seasonNumber }?.let { mSeason ->
                mSeason.episodeList = episodeList
                val mList =
                    if (viewModel.episodeListAscending.value) {
                        mSeason.episodeList.map { it.copy() }
                            .sortedBy { it.episodeNumber }
                            .toMutableList()
                    } else {
                        mSeason.episodeList.map { it.copy() }
                            .sortedByDescending { it.episodeNumber }
                            .toMutableList()
                    }

                sortedList = mList
                sortedList.add(0, createDummy(mSeason.overview))
                withContext(Dispatchers.Main) { submitSortedList() }
            }
        }

        is User.MmdbUser,
        null -> {
            // Each emission pairs the show's history entry with the full episode watchlist.
            // distinctUntilChanged skips a repeated pair, and collectLatest cancels an unfinished
            // applyWatchState when a newer pair arrives. As a result, this call stays suspended
            // for as long as the flows keep running.
            sharedViewModel
                .getShowFromHistoryList(showWrapper.id)
                .combine(sharedViewModel.episodeWatchlist.getWatchList) { history, watchlist ->
                    Pair(history, watchlist)
                }
                .distinctUntilChanged()
                .collectLatest { seasonData -> applyWatchState(season, seasonData) }
        }
    }
}

/*
 * Merges one season's episodes with the user's watch history and episode watchlist, then gives the
 * fragment a sorted list to show. applyWatchState wraps each episode and copies the backdrop of
 * the matching season in showWrapper. It then sets watched flags and dates from the history entity
 * and watchlist flags from the stored entries. The result is stored on that season wrapper. A
 * sorted version, with a header item at index 0, goes into sortedList, and submitSortedList runs
 * on the main thread.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.wrapper.createDummy
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TvShowEpisodeListFragment.applyWatchState(
    season: TvShowSeason,
    seasonData: Pair<TvShowHistoryEntity?, List<StoredEpisodeWatchlist>>
) {
    val episodes = seasonData.first
    val allEpisodesWatchlist = seasonData.second

    val episodeList = createTvShowEpisodeListWrapper(season.episodes)

    // The season lookup runs once per episode; when no season matches or its backdropPath is null,
    // the episode keeps its own backdrop.
    episodeList.forEach { episode ->
        val mSeason =
            showWrapper.seasonList.find { it.seasonNumber == viewModel.seasonNumber }
        mSeason?.backdropPath?.let { episode.backdropPath = it }
    }

    // With no history entry, or no matching season in it, this step is skipped and watched flags
    // keep their wrapper defaults.
    episodes?.show?.seasons?.firstOrNull { it.seasonNumber == viewModel.seasonNumber }
        ?.let { seasonEntity ->
            episodeList.forEach { episode ->
                // A fully watched season marks every episode as watched today
                if (seasonEntity.watchedEpsCount == episodeList.size) {
                    episode.isWatched = true
                    episode.watchedDate = Commons.getTodayDate()
                } else {
                    // An episode counts as watched only when the season entity lists its id with
                    // isWatched true; a missing entry gives false and an empty watchedDate.
                    episode.isWatched =
                        seasonEntity.episodesList
                            .find { it.epsId == episode.id }
                            ?.isWatched == true
                    episode.watchedDate =
                        seasonEntity.episodesList
                            .find { it.epsId == episode.id }
                            ?.watchedDate
                            ?: ""
                }
            }
        }

    // isWatchlist is true when any stored watchlist entry carries this episode's id.
    episodeList.forEach { episode ->
        episode.isWatchlist = allEpisodesWatchlist.find { it.epsId == episode.id } != null
    }

    // If showWrapper has no season with this number, nothing is stored or submitted.
    showWrapper.seasonList.find { it.seasonNumber == viewModel.seasonNumber }?.let { mSeason ->
        mSeason.episodeList = episodeList
        val mList =
            if (viewModel.episodeListAscending.value) {
                // Ascending orders episode numbers 1, 2, 3; descending gives 3, 2, 1.
                mSeason.episodeList.map { it.copy() }.sortedBy { it.episodeNumber }.toMutableList()
            } else {
                mSeason.episodeList
                    .map { it.copy() }
                    .sortedByDescending { it.episodeNumber }
                    .toMutableList()
            }

        sortedList = mList
        // The dummy built from the season overview is inserted after sorting, so it stays first in
        // either order.
        sortedList.add(0, createDummy(mSeason.overview))

        withContext(Dispatchers.Main) {
            submitSortedList()
        }
    }
}

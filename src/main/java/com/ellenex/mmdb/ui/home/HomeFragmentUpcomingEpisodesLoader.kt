/*
 * Fills the home screen's upcoming-episodes and continue-watching sections from a list of show
 * history entries. An empty list clears the stored upcoming timestamp and hides the episode
 * layouts. Otherwise, unless a refresh is running, it rebuilds the view model's show list without
 * filtered show ids. It then either starts a refresh or redraws the layout from cached
 * next-episode data. Finally it collects one episode per unfinished show for continue-watching;
 * every UI update runs on Dispatchers.Main.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFragmentUpcomingEpisodesLoader(private val fragment: HomeFragment) {
    suspend operator fun invoke(list: List<TvShowHistoryEntity>) {
        if (list.isEmpty()) {
            // A zero timestamp is treated as never loaded, so the next non-empty list takes the
            // refresh branch.
            MyApplication.appPreferences?.setUpcomingTimeStamp(value = 0L)
            withContext(context = Dispatchers.Main) { resetUpcomingEpisodes(fragment) }
        } else {
            // The progress collector divides by showList.size, so showList is left alone while a
            // refresh is in progress.
            if (!fragment.viewModel.isInProgress) {
                fragment.viewModel.showList =
                    MyApplication.appPreferences?.getFilteredUpcomingEpisode()
                        ?.let { filterList ->
                            list.filter { it.show.id !in filterList }
                        } ?: list
                val upcomingTimeStamp = MyApplication.appPreferences?.getUpcomingTimeStamp() ?: 0L
                // A refresh runs when the timestamp is zero or when Commons.isDateBefore accepts
                // it; otherwise the stored timestamp is shown with the cached data.
                if (upcomingTimeStamp == 0L || Commons.isDateBefore(upcomingTimeStamp)) {
                    withContext(context = Dispatchers.Main) { updateUpcomingEpisodes(fragment) }
                } else {
                    val upcomingEpisodesList = fragment.viewModel.showList
                        .filter { it.show.nextEpisodeToAir != null }
                    // If no show has a nextEpisodeToAir, the upcoming layout is left unchanged.
                    if (upcomingEpisodesList.isNotEmpty()) {
                        withContext(context = Dispatchers.Main) {
                            updateUpcomingEpisodeLayout(fragment, upcomingEpisodesList, upcomingTimeStamp)
                        }
                    }
                }
            }

            // This runs whether or not a refresh is in progress, and it reads the unfiltered list.
            val watchingEpisodes = mutableListOf<StoredTvShowHistory.Episodes>()
            // Example: a show has seasons 0, 1 and 2, and season 1 is completed. Season 2's first
            // unwatched episode is added, unless Commons.isDateAfterToday reports its air date as
            // after today.
            list.filter { it.show.completedDate.isEmpty() }
                .map { show ->
                    show.show.seasons
                        .filter { it.seasonNumber != 0 }
                        .firstOrNull { season -> season.completedDate.isEmpty() }
                        ?.let { season -> season.episodesList.firstOrNull { !it.isWatched } }
                        ?.also { episode ->
                            if (!Commons.isDateAfterToday(episode.airDate)) {
                                watchingEpisodes.add(element = episode)
                            }
                        }
                }

            withContext(context = Dispatchers.Main) {
                updateContinueWatchingEpisodes(watchingEpisodes, fragment)
            }
        }
    }
}

private suspend fun CoroutineScope.resetUpcomingEpisodes(fragment: HomeFragment) =
    EpisodeLayoutsHider(fragment)(this)

private suspend fun CoroutineScope.updateUpcomingEpisodes(fragment: HomeFragment) =
    UpcomingEpisodeRefresher(fragment)(this)

private suspend fun CoroutineScope.updateUpcomingEpisodeLayout(
    fragment: HomeFragment,
    hasNextEpsList: List<TvShowHistoryEntity>,
    lastUpdateTime: Long
) = UpcomingEpisodeLayoutUpdater(fragment, hasNextEpsList, lastUpdateTime)(this)

private suspend fun CoroutineScope.updateContinueWatchingEpisodes(
    watchingEpisodes: MutableList<StoredTvShowHistory.Episodes>,
    fragment: HomeFragment
) = ContinueWatchingLayoutUpdater(watchingEpisodes, fragment)(this)

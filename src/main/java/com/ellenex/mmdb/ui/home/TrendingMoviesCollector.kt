/*
 * Chooses the day or week paging flow from the view model by the pair's time window, then forwards
 * each emission with the stored lists to the matching submit function.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.dataStore.StoredMovie

import kotlinx.coroutines.flow.collectLatest

// Collects the trending feed matching the selected time window and submits it to its adapter.
internal suspend fun HomeFragment.collectTrendingMovies(
    trendingFavoriteTriple: Pair<HomeViewModel.TimeWindow, Pair<List<StoredMovie>, List<StoredMovie>>>
) {
    if (trendingFavoriteTriple.first == HomeViewModel.TimeWindow.DAY) {
        // collectLatest cancels an unfinished submission when newer data arrives, and the caller
        // stays suspended here until the flow ends or is cancelled.
        viewModel.trendingMovieDay.collectLatest {
            submitDayTrendingMovies(
                it,
                trendingFavoriteTriple
            )
        }
    } else {
        viewModel.trendingMovieWeek.collectLatest {
            submitWeekTrendingMovies(
                it,
                trendingFavoriteTriple
            )
        }
    }
}

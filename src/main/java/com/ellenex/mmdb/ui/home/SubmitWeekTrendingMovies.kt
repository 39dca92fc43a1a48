/*
 * Converts a page stream of week-trending results into wrappers, flagged according to the current
 * user kind, and submits them to the week adapter.
 */
package com.ellenex.mmdb.ui.home

import androidx.paging.PagingData
import androidx.paging.map

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.trending.TrendingMovie
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.dataStore.StoredMovie

internal suspend fun HomeFragment.submitWeekTrendingMovies(
    data: PagingData<TrendingMovie.TrendingMovieResult>,
    trendingFavoriteTriple: Pair<HomeViewModel.TimeWindow, Pair<List<StoredMovie>, List<StoredMovie>>>
) {
    val pagingData = when (MyApplication.user) {
        // No user or an MmdbUser gets flags by id match: id 7 present in both stored lists yields
        // isInDay true and isInWeek true.
        null, is User.MmdbUser -> {
            data.map {
                weekTrendingWrapper(
                    it,
                    isInDay = trendingFavoriteTriple.second.first.any { movie ->
                        movie.id == it.id
                    },
                    isInWeek = trendingFavoriteTriple.second.second.any { movie ->
                        movie.id == it.id
                    }
                )
            }
        }
        is User.TmdbUser -> data.map {
            tmdbWeekTrendingWrapper(
                it,
            )
        }
    }
    // Nothing is submitted while the adapter is null.
    weekTrendingMoviePagingAdapter?.submitData(pagingData)
}

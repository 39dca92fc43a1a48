/*
 * Feeds trending TV pages into the home screen. The time window in the pair picks the daily or
 * weekly flow, and each weekly show is wrapped with flags for whether it appears in the watchlist
 * or the history.
 */
package com.ellenex.mmdb.ui.home

import androidx.paging.map
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.TrendingTvWrapper
import kotlinx.coroutines.flow.collectLatest

class TrendingTvShowsCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke(pair: Pair<HomeViewModel.TimeWindow, Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>>) {
        if (pair.first == HomeViewModel.TimeWindow.DAY) {
            // The daily branch hands the same pair to trendingTvDayCollector.
            fragment.viewModel.trendingTvDay.collectLatest(trendingTvDayCollector(fragment, pair))
        } else {
            fragment.viewModel.trendingTvWeek.collectLatest { item ->
                val newList = item.map { trendingTent ->
                    val storedShow = pair.second.first.any { it.id == trendingTent.id }
                    val watchedShow = pair.second.second.any { it.id == trendingTent.id }
                    TrendingTvWrapper(
                        1, trendingTent, storedShow, watchedShow
                    )
                }
                // collectLatest cancels this block when a newer page arrives, and a null adapter
                // skips the submit.
                fragment.weekTrendingTvPagingAdapter?.submitData(newList)
            }
        }
    }
}

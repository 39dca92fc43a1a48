/*
 * Wraps one trending TV result with flags for whether its id appears in the stored watchlist or in
 * the history list.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.trending.TrendingTv
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.TrendingTvWrapper

internal class TvWrapMapper(
    private val combined: Pair<HomeViewModel.TimeWindow, Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>>
) {
    /**
     * Each flag is a linear scan by id, so an empty list gives false; the time window in combined
     * is not read.
     */
    suspend operator fun invoke(result: TrendingTv.TrendingTvResult) = TrendingTvWrapper(
        type = 1,
        data = result,
        watchlist = combined.second.first.any { it.id == result.id },
        historyList = combined.second.second.any { it.id == result.id },
    )
}

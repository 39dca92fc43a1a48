/*
 * Builds a suspend callback that tags each trending-TV page stream with watchlist and history
 * flags, then submits it to the fragment's day adapter.
 */
package com.ellenex.mmdb.ui.home

import androidx.paging.PagingData
import androidx.paging.map
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.trending.TrendingTv
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

private class TvDaySubmitter(
    private val fragment: HomeFragment,
    private val combined: Pair<HomeViewModel.TimeWindow, Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>>
) {
    suspend operator fun invoke(data: PagingData<TrendingTv.TrendingTvResult>) {
        // Items are mapped as pages load, using the lists captured in combined when this submitter
        // was built; newer lists need a new callback.
        data.map(TvWrapMapper(combined)::invoke).also { data ->
            fragment.dayTrendingTvPagingAdapter?.submitData(data)
        }
    }
}

internal fun trendingTvDayCollector(
    fragment: HomeFragment,
    combined: Pair<HomeViewModel.TimeWindow, Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>>
): suspend (PagingData<TrendingTv.TrendingTvResult>) -> Unit = TvDaySubmitter(fragment, combined)::invoke

/*
 * Joins a time window and the watchlist–history pair into the nested pair shape that TvWrapMapper
 * and TvDaySubmitter take.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

private class TvWindowCombiner {
    suspend operator fun invoke(
        window: HomeViewModel.TimeWindow,
        pair: Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>
    ) = window to pair
}

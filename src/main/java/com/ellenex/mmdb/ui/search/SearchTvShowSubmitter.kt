/*
 * Turns a combined search result into items flagged against the watchlist and history, then hands
 * them to the adapter.
 */
package com.ellenex.mmdb.ui.search

import androidx.paging.PagingData
import androidx.paging.map
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.search.SearchTv
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlin.Pair

internal class SearchTvShowSubmitter(
        private val fragment: SearchFragment
    ) {
        suspend operator fun invoke(
            pair: Pair<PagingData<SearchTv.TvResult>, Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>>
        ) {
            // Each item is checked against the stored lists captured in this same pair as the
            // page's items are mapped.
            val wrappedTvShows = pair.first.map {
                SearchTvShowWrapperMapper(pair).invoke(it)
            }
            // Nothing is submitted while the adapter is null.
            fragment.mTvSearchAdapter?.submitData(wrappedTvShows)
        }
    }

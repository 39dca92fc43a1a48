/*
 * Pairs one search page emission with the latest watchlist and history lists, serving as the
 * combine transform for TV search results.
 */
package com.ellenex.mmdb.ui.search

import androidx.paging.PagingData
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.search.SearchTv
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlin.Pair

internal class SearchTvShowCombineFunction {
        operator fun invoke(
            data: PagingData<SearchTv.TvResult>,
            pair: Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>
        ): Pair<PagingData<SearchTv.TvResult>, Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>> {
            // Both inputs pass through unchanged, with no copying or filtering.
            return data to pair
        }
    }

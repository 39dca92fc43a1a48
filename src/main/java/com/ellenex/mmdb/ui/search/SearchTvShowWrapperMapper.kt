/*
 * Builds one wrapper per TV result, marking whether its id appears in the stored watchlist or the
 * history list.
 */
package com.ellenex.mmdb.ui.search

import androidx.paging.PagingData
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.search.SearchTv
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.SearchTvShowWrapper
import kotlin.Pair

internal class SearchTvShowWrapperMapper(
        private val pair: Pair<PagingData<SearchTv.TvResult>, Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>>
    ) {
        operator fun invoke(result: SearchTv.TvResult): SearchTvShowWrapper {
            // Scans the watchlist linearly by id; for a result with id 42 this is true if any
            // stored entry has id 42.
            val isAddedToWatchlist =
                pair.second.first.any { it.id == result.id }
            // Does the same id match against history; an empty list gives false.
            val isAddedToHistory =
                pair.second.second.any { it.id == result.id }

            return SearchTvShowWrapper(
                result,
                isAddedToWatchlist,
                isAddedToHistory
            )
        }
    }

/*
 * Holds the layout type and the paged movie and show watchlists as one immutable screen state.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb

import androidx.paging.PagingData
import com.ellenex.mmdb.models.PaginatedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class WatchlistUiState(
    val viewType: Int,
    val movieList: Flow<PagingData<PaginatedResponse.Item>>,
    val showList: Flow<PagingData<PaginatedResponse.Item>>,
) {
    companion object {
        /**
         * Initial state: both lists are flows that complete without emitting any page.
         */
        val Empty = WatchlistUiState(
            viewType = 1,
            movieList = emptyFlow(),
            showList = emptyFlow(),
        )
    }
}

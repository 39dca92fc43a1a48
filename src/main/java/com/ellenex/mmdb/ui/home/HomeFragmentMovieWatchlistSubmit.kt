/*
 * Wraps each watchlist page item in a movie wrapper tagged with 1 and hands the result to the
 * fragment's movie watchlist adapter.
 */
package com.ellenex.mmdb.ui.home

import androidx.paging.PagingData
import androidx.paging.map

import com.ellenex.mmdb.models.PaginatedResponse
import com.ellenex.mmdb.utils.wrapper.TmdbWatchListMovieWrapper

suspend fun submitMovieWatchlist(
    fragment: HomeFragment,
    pagingData: PagingData<PaginatedResponse.Item>
) {

    val wrapped = pagingData.map { item ->
        TmdbWatchListMovieWrapper(1, item)
    }

    // Skipped when the adapter is null.
    fragment.tmdbMovieWatchlistPagingAdapter?.submitData(wrapped)
}

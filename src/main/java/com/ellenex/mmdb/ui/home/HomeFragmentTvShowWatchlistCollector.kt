/*
 * Maps the TV show watchlist's combined paging load states onto the fragment's watchlist views: a
 * spinner replaces the list and refresh control while refreshing, and an error layout appears when
 * refresh fails.
 */
package com.ellenex.mmdb.ui.home

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentTvShowWatchlistCollector<T : Any>(
    private val fragment: HomeFragment
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(states: CombinedLoadStates) {

        val refresh = states.refresh
        val append = states.append

        val adapterEmpty =
            fragment.tmdbTvShowWatchlistPagingAdapter?.itemCount == 0

        // The whole section is hidden only when refresh is idle, append has reached the end and
        // the adapter has zero items; a null adapter compares as not empty, so the section stays
        // shown.
        val hideLayout =
            refresh is LoadState.NotLoading &&
                    append.endOfPaginationReached &&
                    adapterEmpty

        fragment.binding.tvshowWatchlist.root.isGone = hideLayout

        fragment.binding.tvshowWatchlist.recyclerViewTv.isInvisible =
            refresh is LoadState.Loading

        fragment.binding.tvshowWatchlist.progress.isVisible =
            refresh is LoadState.Loading

        fragment.binding.tvshowWatchlist.refresh.isGone =
            refresh is LoadState.Loading

        fragment.binding.tvshowWatchlist.networkErrorLayout.isVisible =
            refresh is LoadState.Error
    }
}

/*
 * Maps the movie watchlist's paging load states to the visibility of its section. While a refresh
 * is loading, the progress indicator shows and the list and refresh button are hidden. An error
 * state reveals the network error layout.
 */
package com.ellenex.mmdb.ui.home

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class TmdbMovieWatchlistLoadStatesCollector(private val fragment: HomeFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        val refreshState = value.refresh
        val appendState = value.append
        // The count is read when each state arrives; a null adapter makes this false, so the
        // section stays visible.
        val isInitEmpty = fragment.tmdbMovieWatchlistPagingAdapter?.itemCount == 0
        // Hide the whole section once loading has finished without any item
        val isEmptyAndAllLoaded = refreshState is LoadState.NotLoading
                && appendState.endOfPaginationReached
                && isInitEmpty
        fragment.binding.movieWatchlist.root.isGone = isEmptyAndAllLoaded
        // isInvisible keeps the list's layout space during loading, whereas isGone would collapse
        // it.
        fragment.binding.movieWatchlist.recyclerViewMovie.isInvisible = refreshState is LoadState.Loading
        fragment.binding.movieWatchlist.progress.isVisible = refreshState is LoadState.Loading
        fragment.binding.movieWatchlist.refresh.isGone = refreshState is LoadState.Loading
        fragment.binding.movieWatchlist.networkErrorLayout.isGone = refreshState !is LoadState.Error
    }
}

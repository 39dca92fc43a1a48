/*
 * Applies each account-state result to the in-watchlist layout, dropping any update still running
 * when a newer result arrives.
 */
package com.ellenex.mmdb.ui.movie.details

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import kotlinx.coroutines.flow.collectLatest

suspend fun MovieDetailsFragment.collectWatchlistAccountState(
    binding: FragmentMovieDetailsBinding
) {
    viewModel.movieAccountState.collectLatest { result ->
        updateWatchlistAccountState(result, binding)
    }
}

/*
 * Watches the stored watchlist entry for args.movieId and toggles the in-watchlist layout, which
 * the account-state collector also writes.
 */
package com.ellenex.mmdb.ui.movie.details

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import kotlinx.coroutines.flow.collectLatest

suspend fun MovieDetailsFragment.collectWatchlistAvailability(
    binding: FragmentMovieDetailsBinding
) {
    sharedViewModel.movieWatchlist.checkAvailability(args.movieId).collectLatest { movie ->
        updateWatchlistVisibility(movie, binding)
    }
}

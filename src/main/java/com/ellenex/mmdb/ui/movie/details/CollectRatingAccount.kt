/*
 * Suspends while collecting the view model's account-state flow and passes each result to
 * collectRatingState. collectLatest drops handling that is still running when a newer state
 * arrives.
 */
package com.ellenex.mmdb.ui.movie.details

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectRatingAccount(
    movieDetailsFragment: MovieDetailsFragment,
    binding: FragmentMovieDetailsBinding
) {
    movieDetailsFragment.viewModel.movieAccountState.collectLatest { response ->
        collectRatingState(
            binding = binding,
            response = response
        )
    }
}

/*
 * Suspends while collecting the view model's movie-details response and passes each result to
 * collectDetailsLoading. collectLatest cancels handling that is still running when a newer result
 * arrives.
 */
package com.ellenex.mmdb.ui.movie.details

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectMovieDetails(
    movieDetailsFragment: MovieDetailsFragment,
    binding: FragmentMovieDetailsBinding
) {
    movieDetailsFragment.viewModel.movieDetailsResponse.collectLatest { response ->
        collectDetailsLoading(
            binding = binding,
            response = response
        )
    }
}

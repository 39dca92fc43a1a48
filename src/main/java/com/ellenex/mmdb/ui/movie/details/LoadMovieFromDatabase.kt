/*
 * Collects the cached details for the movie id taken from the fragment's navigation args. Each
 * emitted list goes to collectDatabaseEntries, which falls back to network collection when the
 * list is empty.
 */
package com.ellenex.mmdb.ui.movie.details

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.loadMovieFromDatabase(
    movieDetailsFragment: MovieDetailsFragment,
    binding: FragmentMovieDetailsBinding
) {
    with(movieDetailsFragment) {
        // Inside with, this is the fragment, so viewModel and args resolve on it.
        viewModel.getMovieDetailsDb(movieId = args.movieId).collectLatest { entity ->
            collectDatabaseEntries(
                movieDetailsFragment = this,
                binding = binding,
                entity = entity
            )
        }
    }
}

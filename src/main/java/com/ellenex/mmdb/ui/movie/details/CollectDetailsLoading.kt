/*
 * Shows the progress bar only while the result is Loading and the network-error layout only on
 * Error. On Error it also makes the coordinator layout visible; Success hides both.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.core.view.isVisible

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.models.movies.MovieDetails
import com.ellenex.mmdb.utils.NetworkResult

internal fun collectDetailsLoading(
    binding: FragmentMovieDetailsBinding,
    response: NetworkResult<MovieDetails>
) {
    binding.progressBar.isVisible = response is NetworkResult.Loading
    binding.networkErrorLayout.networkError.isVisible = response is NetworkResult.Error
    // No branch here hides the coordinator layout.
    if (response is NetworkResult.Error) binding.coordinatorLayout.isVisible = true
}

/*
 * Shows the in-watchlist layout only for a successful account-state result; any other result hides
 * it.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.utils.NetworkResult

suspend fun MovieDetailsFragment.updateWatchlistAccountState(
    movieAccountState: NetworkResult<TmdbUserAccountStates>,
    binding: FragmentMovieDetailsBinding
) {
    if (movieAccountState is NetworkResult.Success) {
        // Comparing with == true makes null data or a null watchlist value read as not in the
        // watchlist.
        binding.inWatchlistLayout.isVisible = movieAccountState.data?.watchlist == true
    } else binding.inWatchlistLayout.isGone = true
}

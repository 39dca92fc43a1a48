/*
 * Hides the in-watchlist layout when no stored watchlist movie is found, and shows it otherwise.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.core.view.isGone
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.utils.dataStore.StoredMovie

suspend fun MovieDetailsFragment.updateWatchlistVisibility(
    movie: StoredMovie?,
    binding: FragmentMovieDetailsBinding
) {
    binding.inWatchlistLayout.isGone = movie == null
}

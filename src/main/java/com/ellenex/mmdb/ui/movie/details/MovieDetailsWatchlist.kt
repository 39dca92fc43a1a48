/*
 * Mirrors watchlist changes from the shared view model onto the details screen by showing or
 * hiding the in-watchlist layout. It suspends while collecting, so it must run in a coroutine and
 * returns only when the flow ends or the coroutine is cancelled; collectLatest drops handling of
 * an event once a newer one arrives.
 */
package com.ellenex.mmdb.ui.movie.details

import android.view.View

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.ui.SharedViewModel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MovieDetailsFragment.collectWatchlistEvents(
    binding: FragmentMovieDetailsBinding
) {
    sharedViewModel.viewEvent.collectLatest { event ->
        when (event) {
            is SharedViewModel.ViewEvent.WatchlistRemoveSnackBar -> {
                binding.inWatchlistLayout.visibility = View.GONE
            }

            is SharedViewModel.ViewEvent.WatchlistAddSnackBar -> {
                binding.inWatchlistLayout.visibility = View.VISIBLE
            }

            is SharedViewModel.ViewEvent.RatedMovie -> {
                // A rated movie is no longer shown as being in the watchlist
                if (event.rate != null) {
                    binding.inWatchlistLayout.visibility = View.GONE
                }
            }

            else -> {}
        }
    }
}

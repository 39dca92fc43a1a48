/*
 * Updates the rating views from a shared view-model event. Only RatedMovie acts; every other event
 * is ignored.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.core.view.isVisible

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.ui.SharedViewModel

import java.util.Locale

internal fun collectRatedEvent(
    binding: FragmentMovieDetailsBinding,
    event: SharedViewModel.ViewEvent
) {
    when (event) {
        is SharedViewModel.ViewEvent.RatedMovie -> {
            // A non-null rate shows the user's number; a null rate shows the add-rating control
            // instead.
            if (event.rate != null) {
                // The value is formatted with the device's default locale, so the digits follow
                // that locale.
                binding.myRating.text = String.format(Locale.getDefault(), "%d", event.rate.toInt())
                binding.myRating.isVisible = true
                binding.addRating.isVisible = false
            } else {
                binding.myRating.isVisible = false
                binding.addRating.isVisible = true
            }
        }
        else -> {}
    }
}

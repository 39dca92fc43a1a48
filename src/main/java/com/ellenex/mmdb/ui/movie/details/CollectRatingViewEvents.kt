/*
 * Routes every shared view event, with the binding, to collectRatedEvent; collectLatest cancels a
 * handler still running when a newer event arrives.
 */
package com.ellenex.mmdb.ui.movie.details

import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.ui.SharedViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun MovieDetailsFragment.collectRatingViewEvents(
    binding: FragmentMovieDetailsBinding
) {
    sharedViewModel.viewEvent.collectLatest(ratingViewEventAction(binding))
}

internal fun ratingViewEventAction(
    binding: FragmentMovieDetailsBinding
): suspend (SharedViewModel.ViewEvent) -> Unit = { event -> collectRatedEvent(binding, event) }

/*
 * Mirrors rating events in the episode view: a rating shows the score and hides the add button,
 * and a null rating does the reverse.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.view.View
import com.ellenex.mmdb.ui.SharedViewModel

internal fun handleViewEvent(fragment: TvShowEpsDetailsFragment, event: SharedViewModel.ViewEvent) {
    when (event) {
        is SharedViewModel.ViewEvent.RatedEpisode -> {
            event.rate?.let {
                // toInt truncates, so a rate of 7.5 shows as 7.
                fragment.binding.myRating.text = it.toInt().toString()
                fragment.binding.myRating.visibility = View.VISIBLE
                fragment.binding.addRating.visibility = View.GONE
            } ?: run {
                fragment.binding.myRating.visibility = View.GONE
                fragment.binding.addRating.visibility = View.VISIBLE
            }
        }
        else -> {}
    }
}

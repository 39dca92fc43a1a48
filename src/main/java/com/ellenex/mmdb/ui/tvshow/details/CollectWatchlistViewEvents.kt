/*
 * Mirrors shared view events onto the in-watchlist layout: a remove event hides it, an add event
 * shows it, and any other event leaves it unchanged.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.ui.SharedViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TvShowDetailsFragment.collectWatchlistViewEvents(binding: FragmentTvshowDetailsBinding) {
    sharedViewModel.viewEvent
        .collectLatest { event ->
            if (event is SharedViewModel.ViewEvent.WatchlistRemoveSnackBar) {
                binding.inWatchlistLayout.visibility = View.GONE
            } else if (event is SharedViewModel.ViewEvent.WatchlistAddSnackBar) {
                binding.inWatchlistLayout.visibility = View.VISIBLE
            } else if (event is SharedViewModel.ViewEvent.RatedTvShow && event.rate != null) {
                binding.inWatchlistLayout.visibility = View.GONE
            }
        }
}

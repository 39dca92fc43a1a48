/*
 * Shows the last aired episode's watchlist marker while the episode watchlist lookup for its id
 * emits an entry, and hides it when the lookup emits null, rechecking on every emission.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvShowDetails
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TvShowDetailsFragment.collectLastEpisodeWatchlist(data: TvShowDetails.LastEpisodeToAir,
                                                                       binding: FragmentTvshowDetailsBinding) {
    sharedViewModel.episodeWatchlist.checkAvailability(data.id).collectLatest { episode ->
        if (episode != null) {
            binding.lastEpsLayout.watchlist.visibility = View.VISIBLE
        } else {
            binding.lastEpsLayout.watchlist.visibility = View.GONE
        }
    }
}

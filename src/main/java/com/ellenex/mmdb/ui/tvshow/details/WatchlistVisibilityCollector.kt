/*
 * Toggles the next episode's watchlist badge, showing it when a stored watchlist entry exists.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View

import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

internal class WatchlistVisibilityCollector(
    private val binding: FragmentTvshowDetailsBinding
) {
    suspend operator fun invoke(episodeWatchlist: StoredEpisodeWatchlist?) {
        // Any non-null entry counts as present, whatever its contents, while null hides the badge
        // with GONE.
        if (episodeWatchlist != null) {
            binding.nextEpsLayout.watchlist.visibility = View.VISIBLE
        } else {
            binding.nextEpsLayout.watchlist.visibility = View.GONE
        }
    }
}

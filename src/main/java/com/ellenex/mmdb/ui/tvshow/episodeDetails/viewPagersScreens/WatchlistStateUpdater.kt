/*
 * Shows the remove button when a stored watchlist entry exists and the add button when it is null.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.view.View
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import kotlinx.coroutines.CoroutineScope

internal fun updateWatchlistState(fragment: TvShowEpsDetailsFragment, scope: CoroutineScope, storedEpisode: StoredEpisodeWatchlist?) {
    storedEpisode?.let {
        fragment.binding.watchlistRemove.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        fragment.binding.watchlistAdd.visibility = View.INVISIBLE
    } ?: run {
        fragment.binding.watchlistRemove.visibility = View.INVISIBLE
        fragment.binding.watchlistAdd.visibility = View.VISIBLE
    }
}

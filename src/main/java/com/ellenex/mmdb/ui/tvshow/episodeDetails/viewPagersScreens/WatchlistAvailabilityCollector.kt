/*
 * Follows whether the paged episode is stored in the watchlist and passes each stored entry, or
 * null, to the button updater.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectWatchlistAvailability(
    fragment: TvShowEpsDetailsFragment,
    scope: CoroutineScope,
    currentPagerItem: Int
) {
    fragment.sharedViewModel.episodeWatchlist.checkAvailability(currentPagerItem).collectLatest { storedEpisode ->
        updateWatchlistState(fragment, scope, storedEpisode)
    }
}

/*
 * A suspendable block that passes the stored watchlist entry to the dialog so it can update the
 * watchlist button. The scope argument is unused.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.CoroutineScope

class WatchlistVisibilityUpdater(
    private val dialog: TvShowDetailsBottomSheetDialog,
    private val inWatchlist: StoredTvShowWatchlist
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        dialog.setWatchlistButtonVisibility(inWatchlist)
    }
}

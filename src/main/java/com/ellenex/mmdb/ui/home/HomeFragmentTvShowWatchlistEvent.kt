/*
 * Refreshes the TV show watchlist paging adapter when a shared view event reports a show added to
 * or removed from the watchlist, so the list reloads from its source.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.WatchlistAdd
import com.ellenex.mmdb.ui.WatchlistRemove

suspend fun handleTvShowWatchlistEvent(
    fragment: HomeFragment,
    event: SharedViewModel.ViewEvent
) {

    when (event) {

        is SharedViewModel.ViewEvent.WatchlistAddSnackBar -> {
            if (event.watchlist == WatchlistAdd.SHOW) {
                // The adapter is nullable, so nothing happens if it is not set; movie events and
                // every other event type are ignored.
                fragment.tmdbTvShowWatchlistPagingAdapter?.refresh()
            }
        }

        is SharedViewModel.ViewEvent.WatchlistRemoveSnackBar -> {
            if (event.watchlist == WatchlistRemove.SHOW) {
                fragment.tmdbTvShowWatchlistPagingAdapter?.refresh()
            }
        }

        else -> Unit
    }
}

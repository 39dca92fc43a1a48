/*
 * Refreshes the movie watchlist paging adapter when a shared view event reports a movie added to
 * or removed from the watchlist, so the list reloads from its source.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.WatchlistAdd
import com.ellenex.mmdb.ui.WatchlistRemove

suspend fun handleMovieWatchlistEvent(
    fragment: HomeFragment,
    event: SharedViewModel.ViewEvent
) {

    when (event) {

        is SharedViewModel.ViewEvent.WatchlistAddSnackBar -> {
            if (event.watchlist == WatchlistAdd.MOVIE) {
                // The adapter is nullable, so nothing happens if it is not set; show events and
                // every other event type are ignored.
                fragment.tmdbMovieWatchlistPagingAdapter?.refresh()
            }
        }

        is SharedViewModel.ViewEvent.WatchlistRemoveSnackBar -> {
            if (event.watchlist == WatchlistRemove.MOVIE) {
                fragment.tmdbMovieWatchlistPagingAdapter?.refresh()
            }
        }

        else -> Unit
    }
}

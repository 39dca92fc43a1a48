/*
 * Runs disableWhileLoading before addToWatchlist for the given id. Unlike the favorite action, it
 * does not suspend.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

fun TvShowDetailsBottomSheetDialog.addToWatchlistAction(showId: Int) {
    disableWhileLoading()
    addToWatchlist(showId)
}

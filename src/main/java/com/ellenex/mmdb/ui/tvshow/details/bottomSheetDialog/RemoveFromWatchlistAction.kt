/*
 * Suspends while the shared view model removes the show from the watchlist, then pops the back
 * stack.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.navigation.fragment.findNavController

suspend fun TvShowDetailsBottomSheetDialog.removeFromWatchlistAction(showId: Int) {
    sharedViewModel.removeTvShowFromWatchlist(showId)
    findNavController().popBackStack()
}

/*
 * Suspends while the shared view model removes the show from history in HistoryRemove.SHOW mode,
 * then pops the back stack.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.ui.HistoryRemove

suspend fun TvShowDetailsBottomSheetDialog.removeFromHistoryAction(showId: Int) {
    sharedViewModel.removeTvShowFromHistory(showId, HistoryRemove.SHOW)
    findNavController().popBackStack()
}

/*
 * Runs disableWhileLoading before addToHistory for the given id, and does not leave the screen.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

fun TvShowDetailsBottomSheetDialog.addToHistoryAction(showId: Int) {
    disableWhileLoading()
    addToHistory(showId)
}

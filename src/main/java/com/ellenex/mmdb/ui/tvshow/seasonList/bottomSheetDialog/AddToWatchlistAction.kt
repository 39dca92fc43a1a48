/*
 * Adds the season given in the dialog's args to the watchlist, through the dialog; the coroutine
 * scope it receives is never used.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import kotlinx.coroutines.CoroutineScope

internal class AddToWatchlistAction(private val dialog: SeasonBottomSheetDialog): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val showId = dialog.args.showId
        val seasonId = dialog.args.seasonId
        dialog.addToWatchlist(showId, seasonId)
    }
}

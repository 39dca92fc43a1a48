/*
 * Removes the dialog's season from the watchlist through the shared view model, then pops the back
 * stack to leave the dialog; the passed scope goes unused.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.CoroutineScope

internal class RemoveFromWatchlistAction(private val dialog: SeasonBottomSheetDialog): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.sharedViewModel.removeSeasonFromWatchlist(dialog.args.seasonId)
        dialog.findNavController().popBackStack()
    }
}

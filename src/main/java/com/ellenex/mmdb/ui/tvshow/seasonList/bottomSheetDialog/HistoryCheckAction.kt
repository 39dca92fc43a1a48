package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

internal class HistoryCheckAction(private val dialog: SeasonBottomSheetDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emission is read, so later history changes do not re-run this.
        val entity = dialog.sharedViewModel
            .getShowFromHistoryList(dialog.args.showId)
            .firstOrNull()
        // Update the stored show if it is already in the history, otherwise add it
        if (entity != null) {
            dialog.updateHistory(dialog.args.seasonId, entity.show)
        } else {
            dialog.addToHistory(dialog.args.seasonId)
        }
    }
}

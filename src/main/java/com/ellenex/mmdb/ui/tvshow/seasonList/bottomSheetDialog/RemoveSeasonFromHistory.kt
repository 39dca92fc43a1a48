/*
 * Passes the dialog's show and season ids to removeFromHistory.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

internal suspend fun SeasonBottomSheetDialog.removeSeasonFromHistory() {
    val id = args.showId
    val sid = args.seasonId
    removeFromHistory(id, sid)
}

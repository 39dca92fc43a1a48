/*
 * Records the sheet's episode in history, updating the show's existing history entry when one is
 * found and otherwise adding a new one.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun EpisodeBottomSheetDialog.syncHistoryEpisode() {
    // Only the first emission is read; an empty flow yields null.
    val showFromHistory =
        sharedViewModel.getShowFromHistoryList(args.storedEps.showId).firstOrNull()
    if (showFromHistory != null) {
        updateHistory(showFromHistory.show, args.storedEps.seasonNumber, args.storedEps.epsId)
    } else {
        addToHistory(args.storedEps.showId, args.storedEps.seasonNumber, args.storedEps.epsId)
    }
}

package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import kotlinx.coroutines.flow.firstOrNull

/**
 * Takes the first history emission for the episode's show, then either updates that stored show or
 * adds a new history entry.
 */
internal suspend fun EpisodeBottomSheetDialog.updateOrAddHistory() {
    val historyEntity = sharedViewModel.getShowFromHistoryList(args.storedEps.showId).firstOrNull()

    if (historyEntity != null) updateHistory(historyEntity.show, args.storedEps.seasonNumber, args.storedEps.epsId)
    else addToHistory(args.storedEps.showId, args.storedEps.seasonNumber, args.storedEps.epsId)
}

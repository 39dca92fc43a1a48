/*
 * Records a watched episode by updating the show's history entry, or by creating one.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TvShowEpisodeListFragment.recordEpisodeHistory(
    showId: Int,
    seasonNumber: Int,
    episodeId: Int
) {
//        Add to History
    val firstElement = sharedViewModel.getShowFromHistoryList(showId).firstOrNull()
    // Only the first emission is checked; an empty flow adds a new entry.
    if (firstElement != null) updateHistory(firstElement.show, this, seasonNumber, episodeId)
    else addToHistory(showId, seasonNumber, episodeId)
}

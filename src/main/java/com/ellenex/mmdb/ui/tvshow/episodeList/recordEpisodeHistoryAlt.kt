/*
 * Repeats recordEpisodeHistory's history update as a file-private function that only this file can
 * call.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import kotlinx.coroutines.flow.firstOrNull

private suspend fun TvShowEpisodeListFragment.recordEpisodeHistoryAlt(
    showId: Int,
    seasonNumber: Int,
    episodeId: Int
) {
//        Add to History
    val firstElement = sharedViewModel.getShowFromHistoryList(showId).firstOrNull()
    // An existing entry's show is passed on with this fragment; otherwise a new entry starts from
    // the show id.
    if (firstElement != null) updateHistory(firstElement.show, this, seasonNumber, episodeId)
    else addToHistory(showId, seasonNumber, episodeId)
}

package com.ellenex.mmdb.ui.tvshow.seasonList

import kotlinx.coroutines.flow.firstOrNull

//  Checks if tv show already exists in history
//  If yes, updates the season history with the stored tv show
//  If no, adds the season to history
class SeasonHistoryUpdater(
    private val fragment: TvShowSeasonListFragment,
    private val seasonId: Int
) {
    suspend operator fun invoke() {
        // The show id comes from the fragment's arguments rather than the constructor, and only
        // the first emission is checked.
        val show = fragment.sharedViewModel.getShowFromHistoryList(fragment.args.showId).firstOrNull()
        if (show != null) fragment.updateSeasonHistory(seasonId, show.show)
        else fragment.addSeasonToHistory(seasonId)
    }
}

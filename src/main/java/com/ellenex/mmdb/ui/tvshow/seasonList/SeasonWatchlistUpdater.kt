package com.ellenex.mmdb.ui.tvshow.seasonList

import com.ellenex.mmdb.utils.dataStore.createSeasonWatchlist
import kotlinx.coroutines.flow.firstOrNull

//  Gets list of episodes for a season from db, then creates a season watchlist object
//  If list is empty, request this season's episodes and create it from them
class SeasonWatchlistUpdater(
    private val fragment: TvShowSeasonListFragment,
    private val seasonId: Int, private val showId: Int,
    private val showName: String, private val seasonNumber: Int
) {
    suspend operator fun invoke() {
        // Only the first emission is read, and a flow that ends without one counts as empty.
        val list = fragment.viewModel.getTvShowSeasonDb(seasonId).firstOrNull()
        if (!list.isNullOrEmpty()) {
            val season = list[0].season
            val seasonWatchlist = createSeasonWatchlist(showId, showName, season)
            fragment.sharedViewModel.addSeasonToWatchlist(seasonWatchlist)
        }
        else {
            // The season's episodes are fetched first and the entry is built from them.
            fragment.viewModel.fetchSeason(showId, seasonNumber)?.let {
                fragment.sharedViewModel.addSeasonToWatchlist(createSeasonWatchlist(showId, showName, it))
            }
        }
    }
}

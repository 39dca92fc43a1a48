/*
 * Binds a season id to a suspendable watchlist removal done by the shared view model.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

class SeasonWatchlistRemover(
    private val fragment: TvShowSeasonListFragment,
    private val seasonId: Int
) {
    suspend operator fun invoke() {
        fragment.sharedViewModel.removeSeasonFromWatchlist(seasonId)
    }
}

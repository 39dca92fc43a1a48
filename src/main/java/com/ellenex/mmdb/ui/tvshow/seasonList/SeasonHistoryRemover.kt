/*
 * Binds a show and season id to a suspendable history removal run by the fragment.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

class SeasonHistoryRemover(
    private val fragment: TvShowSeasonListFragment,
    private val showId: Int, private val seasonId: Int
) {
    suspend operator fun invoke() {
        fragment.removeSeasonFromHistory(showId, seasonId)
    }
}

/*
 * Drops an episode from the shared view model's watchlist by its id.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

private suspend fun TvShowEpisodeListFragment.unwatchEpisode(clickedEpsId: Int) {
    sharedViewModel.removeEpisodeFromWatchlist(clickedEpsId)
}

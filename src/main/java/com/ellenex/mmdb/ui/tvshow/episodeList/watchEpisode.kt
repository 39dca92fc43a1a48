/*
 * Adds an episode to the watchlist, using the current season's backdrop as its poster.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.utils.dataStore.createEpisodeWatchlist
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter

private suspend fun TvShowEpisodeListFragment.watchEpisode(data: TvShowAdapter.Episode) {
//        Add to Watchlist
    val poster = showWrapper.seasonList
        .firstOrNull { it.seasonNumber == viewModel.seasonNumber }
        ?.backdropPath
    // poster is null when no listed season matches viewModel.seasonNumber.
    val entity = createEpisodeWatchlist(data, args.showName, poster)
    sharedViewModel.addEpisodeToWatchlist(entity)
}

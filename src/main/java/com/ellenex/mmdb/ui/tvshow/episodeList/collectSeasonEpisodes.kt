package com.ellenex.mmdb.ui.tvshow.episodeList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the db flow stays active; collectLatest cancels the previous collector block
 * whenever a newer season value arrives.
 */
internal suspend fun TvShowEpisodeListFragment.collectSeasonEpisodes(
    scope: CoroutineScope,
    seasonDbFlow: Pair<Int, Boolean>
) {
//    Request the episode list of the current season
    viewModel.getEpisodeList(args.showId, viewModel.seasonNumber)
//    Collect the season stored in the db
    viewModel.getTvShowSeasonDb(seasonDbFlow.first).collectLatest { loadSeasonEpisodes(it) }
}

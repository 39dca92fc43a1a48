/*
 * Removes an episode from history by passing all arguments to removeFromHistory.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

internal suspend fun TvShowEpisodeListFragment.removeEpisodeHistory(
    showId: Int,
    seasonNumber: Int,
    episodeId: Int
) = removeFromHistory(showId, seasonNumber, episodeId)

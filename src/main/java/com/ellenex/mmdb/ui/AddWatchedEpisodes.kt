/*
 * Flattens each show's watched episodes into one display list, grouped by show. Seasons and
 * episodes are walked in stored order, and entries are appended after whatever episodesList
 * already holds. Each watched episode is wrapped with a flag telling whether its epsId appears in
 * the episode watchlist.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.wrapper.HistoryEpisodeWrapper

internal suspend fun addWatchedEpisodes(
    combinedList: Pair<List<TvShowHistoryEntity>, List<StoredEpisodeWatchlist>>,
    episodesList: ArrayList<HistoryEpisodeWrapper>,
) {
        for (watched in combinedList.first)
        {
            val parentTitle = watched.show.title
            // Reset for each show, so a show with no watched episodes gets no separator.
            var placeholder = true

            for (season in watched.show.seasons) {
                for (episode in season.episodesList) {
                    if (episode.isWatched) {
                        // Before the show's first watched episode, add a separator entry carrying the show title
                        if (placeholder) {
                            val emptyEpisodeSeparatorObject = StoredTvShowHistory.Episodes(
                                showName = parentTitle,
                            )
                            episodesList.add(HistoryEpisodeWrapper(emptyEpisodeSeparatorObject))
                            placeholder = false
                        }
                        // Linear scan of the watchlist for each watched episode; five watched
                        // episodes against a 20-item watchlist cost up to 100 comparisons.
                        val isAdded = combinedList.second.any { it.epsId == episode.epsId }
                        episodesList.add(HistoryEpisodeWrapper(episode, isAdded))
                    }
                }
            }
        }
}

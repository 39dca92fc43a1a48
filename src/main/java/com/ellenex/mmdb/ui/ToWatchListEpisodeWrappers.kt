/*
 * Wraps each watchlist episode with a watched flag looked up in the TV show history, keeping the
 * watchlist's order and size.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.wrapper.WatchListEpisodeWrapper

fun toWatchListEpisodeWrappers(
    combinedList: Pair<List<StoredEpisodeWatchlist>, List<TvShowHistoryEntity>>
): List<WatchListEpisodeWrapper> =
    combinedList
        .first
        .map { watchlistEpisode ->
            val matchingTvShow = combinedList.second.find { historyEntity ->
                historyEntity.id == watchlistEpisode.showId
            }

            // An episode counts as watched only if the history has it marked in the same season
            val isWatched =
                matchingTvShow
                    ?.show
                    ?.seasons
                    ?.find { season ->
                        season.seasonNumber == watchlistEpisode.seasonNumber
                    }?.episodesList
                    ?.any { episode ->
                        episode.epsId == watchlistEpisode.epsId && episode.isWatched
                    }
                    ?: false

            WatchListEpisodeWrapper(watchlistEpisode, isWatched)
        }

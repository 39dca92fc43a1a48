/*
 * Wraps each movie of the first (watchlist) list in list order, flagged true when any movie in the
 * second list shares its id.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper

internal suspend fun buildMovieWatchListWrappers(
    combinedList: Pair<List<StoredMovie>, List<StoredMovie>>
): List<WatchListMovieWrapper> {
    return combinedList.first.map { watchlistMovie ->
        WatchListMovieWrapper(
            watchlistMovie,
            combinedList.second.any { it.id == watchlistMovie.id }
        )
    }
}

/*
 * Pairs the movie history with the TV show history unchanged, movies first, so both travel as one
 * value.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredMovie

fun allHistoryList(
    movies: List<StoredMovie>,
    shows: List<TvShowHistoryEntity>
): Pair<List<StoredMovie>, List<TvShowHistoryEntity>> {
    return Pair(movies, shows)
}

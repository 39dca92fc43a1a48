/*
 * Wraps each movie of the second (history) list in list order, flagged true when any movie in the
 * first list shares its id.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.wrapper.HistoryMovieWrapper

internal suspend fun buildMovieHistoryWrappers(
    combinedList: Pair<List<StoredMovie>, List<StoredMovie>>
): List<HistoryMovieWrapper> {
    return combinedList.second.map { historyMovie ->
        HistoryMovieWrapper(
            historyMovie,
            combinedList.first.any { it.id == historyMovie.id }
        )
    }
}

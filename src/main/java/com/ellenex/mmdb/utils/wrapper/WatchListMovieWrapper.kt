/*
 * Holds a stored movie with a history flag. movieStatus is "Released" for WATCH_LATER and empty
 * otherwise.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.WatchlistCategory
import com.ellenex.mmdb.utils.dataStore.StoredMovie

data class WatchListMovieWrapper(
    val movie: StoredMovie,
    var historyList: Boolean = false
) {
    /**
     * Computed on each read from the current category, so it is not stored and not part of equals.
     */
    val movieStatus: String
        get() = if (movie.watchListCategory == WatchlistCategory.WATCH_LATER) "Released" else ""
}

/*
 * Holds a stored episode watchlist entry and whether it is in the history list.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

data class WatchListEpisodeWrapper(
    val show: StoredEpisodeWatchlist,
    var historyList: Boolean = false
)

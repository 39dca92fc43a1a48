/*
 * Pairs a stored watchlist show with a mutable historyList flag.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

data class WatchListTvShowWrapper(
    val show: StoredTvShowWatchlist,
    var historyList: Boolean = false
)

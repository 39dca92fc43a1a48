/*
 * Holds a stored season watchlist entry and whether it is in the history list.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist

data class WatchListSeasonWrapper(
    val show: StoredSeasonWatchlist,
    var historyList: Boolean = false
)

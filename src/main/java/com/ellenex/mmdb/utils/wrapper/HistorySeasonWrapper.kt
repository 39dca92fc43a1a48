/*
 * Pairs stored season history with a watchlist flag that defaults to false.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

data class HistorySeasonWrapper(
    val seasons: StoredTvShowHistory.Seasons,
    var watchlist: Boolean = false,
)

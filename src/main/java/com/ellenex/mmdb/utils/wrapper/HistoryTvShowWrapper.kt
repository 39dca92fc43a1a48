/*
 * Pairs a stored TV show history with a mutable watchlist flag, false by default.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

data class HistoryTvShowWrapper(
    val show: StoredTvShowHistory,
    var watchlist: Boolean = false,
)

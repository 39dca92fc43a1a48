/*
 * Pairs a stored episode history entry with a watchlist flag that starts false.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

data class HistoryEpisodeWrapper(
    val episodes: StoredTvShowHistory.Episodes,
    var watchlist: Boolean = false,
)

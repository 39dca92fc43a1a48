/*
 * Saves the TV show watchlist for userId through the shared view model. It suspends until that
 * flow completes, and a progress collector bound to this fragment handles each emission.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

internal suspend fun LoginFragment.syncTvShowWatchlistFlow(showListForFirestore: List<StoredTvShowWatchlist>, userId: String) {
    val model: SharedViewModel = sharedViewModel
    model.saveTvShowWatchlist(showListForFirestore, userId).collect(TvShowWatchlistProgressCollector(this@syncTvShowWatchlistFlow))
}

/*
 * Captures StoredTvShowWatchlist items and a user id; invoke passes both, unchanged, to the
 * fragment's syncTvShowWatchlist.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

class SyncTvShowWatchlistAction(
    private val fragment: LoginFragment,
    private val tvShows: List<StoredTvShowWatchlist>,
    private val userId: String
) {
    suspend operator fun invoke() {
        fragment.syncTvShowWatchlist(tvShows, userId)
    }
}

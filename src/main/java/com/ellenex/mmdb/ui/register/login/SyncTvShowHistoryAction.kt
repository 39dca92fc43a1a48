/*
 * Captures TvShowHistoryEntity rows and a user id; invoke passes both, unchanged, to the
 * fragment's syncTvShowHistoryList.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity

class SyncTvShowHistoryAction(
    private val fragment: LoginFragment,
    private val tvShows: List<TvShowHistoryEntity>,
    private val userId: String
) {
    suspend operator fun invoke() {
        fragment.syncTvShowHistoryList(tvShows, userId)
    }
}

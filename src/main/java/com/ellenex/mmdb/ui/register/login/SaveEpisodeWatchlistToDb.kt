/*
 * Holds a StoredEpisodeWatchlist list, then on invoke hands it to the fragment's
 * sharedViewModel.saveEpisodeWatchlist with no user id.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

class SaveEpisodeWatchlistToDb(private val fragment: LoginFragment, private val episodeListForDb: List<StoredEpisodeWatchlist>) {
    suspend operator fun invoke() {
        fragment.sharedViewModel.saveEpisodeWatchlist(episodeListForDb)
    }
}

/*
 * Saves the given episode list under a user id through the fragment's sharedViewModel, then feeds
 * each Int from the returned flow into EpisodeWatchlistProgressCollector.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

class SaveEpisodeWatchlistToFirestore(
    private val fragment: LoginFragment,
    private val episodeListForFirestore: List<StoredEpisodeWatchlist>,
    private val userId: String
) {
    suspend operator fun invoke() {
        // collect returns only when the flow completes, so invoke stays suspended until then.
        fragment.sharedViewModel.saveEpisodeWatchlist(episodeListForFirestore, userId)
            .collect(EpisodeWatchlistProgressCollector(fragment))
    }
}

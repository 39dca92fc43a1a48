/*
 * Saves season watchlist entries under a user id through the shared view model and relays that
 * save's progress to the fragment.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist

internal class SeasonWatchlistFirestoreSave(private val fragment: LoginFragment,
                                            private val seasonListForFirestore: List<StoredSeasonWatchlist>, private val userId: String) {

  suspend fun execute() {
    // collect suspends until the returned flow completes, and each emitted Int goes to the
    // fragment's aggregateProgressCounter.
    fragment.sharedViewModel.saveSeasonWatchlist(seasonListForFirestore, userId).collect(
        SeasonWatchlistProgressCollector(fragment))
  }

}

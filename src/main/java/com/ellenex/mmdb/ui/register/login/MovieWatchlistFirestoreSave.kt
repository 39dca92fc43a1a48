/*
 * Saves stored movies under a user id through the shared view model and relays that save's
 * progress to the fragment.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredMovie

internal class MovieWatchlistFirestoreSave(private val fragment: LoginFragment, private val movieListForFirestore: List<StoredMovie>,
                                           private val userId: String) {

  suspend fun execute() {
    // collect suspends until the returned flow completes, and each emitted Int goes to the
    // fragment's aggregateProgressCounter.
    fragment.sharedViewModel.saveMovieWatchlist(movieListForFirestore, userId).collect(
        MovieWatchlistProgressCollector(fragment))
  }

}

/*
 * Saves TV show history entities under a user id through the shared view model and relays that
 * save's progress to the fragment.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity

internal class TvShowHistoryFirestoreSave(private val fragment: LoginFragment,
                                          private val showListForFirestore: List<TvShowHistoryEntity>, private val userId: String) {

  suspend fun execute() {
    // collect suspends until the returned flow completes, and each emitted Int goes to the
    // fragment's aggregateProgressCounter.
    fragment.sharedViewModel.saveTvShowHistory(showListForFirestore, userId).collect(
        TvShowHistoryProgressCollector(fragment))
  }

}

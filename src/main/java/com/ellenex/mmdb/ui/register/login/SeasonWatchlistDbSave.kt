/*
 * Hands the stored season watchlist entries to the shared view model's season watchlist save,
 * calling the overload without a user id.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist

internal class SeasonWatchlistDbSave(
  private val fragment: LoginFragment,
  private val seasonListForDb: List<StoredSeasonWatchlist>
) {

  suspend fun execute() {
    fragment.sharedViewModel.saveSeasonWatchlist(seasonListForDb)
  }

}

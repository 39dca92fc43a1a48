/*
 * Hands the stored TV show watchlist entries to the shared view model's watchlist save, calling
 * the overload without a user id.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

internal class TvShowWatchlistDbSave(
  private val fragment: LoginFragment,
  private val showListForDb: List<StoredTvShowWatchlist>
) {

  suspend fun execute() {
    fragment.sharedViewModel.saveTvShowWatchlist(showListForDb)
  }

}

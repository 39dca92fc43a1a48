/*
 * Hands the stored movie list to the shared view model's movie watchlist save, calling the
 * overload without a user id.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredMovie

internal class MovieWatchlistDbSave(private val fragment: LoginFragment, private val movieListForDb: List<StoredMovie>) {

  suspend fun execute() {
    fragment.sharedViewModel.saveMovieWatchlist(movieListForDb)
  }

}

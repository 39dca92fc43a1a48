/*
 * Saves a fixed movie-watchlist list under the current user's uid, sending each emitted progress
 * value to the fragment's counter.
 */
package com.ellenex.mmdb.ui.register.signup

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredMovie

internal class MovieWatchlistSaver(
  private val fragment: SignUpFragment,
  private val storedMovieWatchlist: List<StoredMovie>,
) {
  suspend fun save() {
    // Both guards must pass; otherwise save returns quietly and no progress reaches the fragment.
    val user = (MyApplication.user as? User.MmdbUser) ?: return
    val uid = user.uid ?: return
    fragment.sharedViewModel.saveMovieWatchlist(storedMovieWatchlist, uid)
      .collect(MovieWatchlistProgressCollector(fragment))
  }
}

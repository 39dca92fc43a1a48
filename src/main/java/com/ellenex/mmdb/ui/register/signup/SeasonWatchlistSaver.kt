/*
 * Saves a fixed season-watchlist list under the current user's uid, forwarding each progress value
 * the flow emits to the fragment's counter.
 */
package com.ellenex.mmdb.ui.register.signup

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist

internal class SeasonWatchlistSaver(
  private val fragment: SignUpFragment,
  private val storedSeasonWatchlist: List<StoredSeasonWatchlist>,
) {
  suspend fun save() {
    // Only an MmdbUser with a non-null uid gets past these checks; anything else returns early.
    val user = (MyApplication.user as? User.MmdbUser) ?: return
    val uid = user.uid ?: return
    // save stays suspended until the returned flow completes.
    fragment.sharedViewModel.saveSeasonWatchlist(storedSeasonWatchlist, uid)
      .collect(SeasonWatchlistProgressCollector(fragment))
  }
}

/*
 * Saves a fixed list of TV-show history entities under the current user's uid, passing each
 * emitted progress value to the fragment's counter.
 */
package com.ellenex.mmdb.ui.register.signup

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.User

internal class TvShowHistorySaver(
  private val fragment: SignUpFragment,
  private val storedTvShowHistory: List<TvShowHistoryEntity>,
) {
  suspend fun save() {
    // Without an MmdbUser holding a uid, save returns before touching the view model.
    val user = (MyApplication.user as? User.MmdbUser) ?: return
    val uid = user.uid ?: return
    fragment.sharedViewModel.saveTvShowHistory(storedTvShowHistory, uid)
      .collect(TvShowHistoryProgressCollector(fragment))
  }
}

/*
 * Hands the TV show history entities to the shared view model's history save, calling the overload
 * without a user id.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity

internal class TvShowHistoryDbSave(private val fragment: LoginFragment, private val showListForDb: List<TvShowHistoryEntity>) {

  suspend fun execute() {
    fragment.sharedViewModel.saveTvShowHistory(showListForDb)
  }

}

/*
 * Forwards one stored show, wrapped as a TvShowHistoryEntity, to the shared view model's history
 * update.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

suspend fun updateTvShowHistory(tvShow: StoredTvShowHistory, model: SharedViewModel) {
    // A null uid is passed whenever the current user is not an MmdbUser.
    model.tvShowHistoryList.updateTvShowHistory(TvShowHistoryEntity(tvShow), (MyApplication.user as? User.MmdbUser)?.uid)
}

/*
 * Adds one stored show to the model's TV history as an entity, tagged with the current user's uid.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

suspend fun addTvShowToHistory(
    tvShow: StoredTvShowHistory,
    model: SharedViewModel
) {
    val tvShow = TvShowHistoryEntity(tvShow)
    // The uid is null unless the user is an MmdbUser, including when there is no user.
    val uid = (MyApplication.user as? User.MmdbUser)?.uid
    model.tvShowHistoryList.addTvShowToHistory(tvShow, uid)
}

package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

/**
 * The no-argument form wraps a default StoredTvShowHistory, and id then follows that default's id.
 */
data class TvShowHistoryEntity(
    val show: StoredTvShowHistory = StoredTvShowHistory()
) {
    var id: Int = show.id
}

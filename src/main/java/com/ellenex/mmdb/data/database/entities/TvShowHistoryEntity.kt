package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

/**
 * The no-argument form wraps a default StoredTvShowHistory, and id then follows that default's id.
 */
@Entity(tableName = "tvshow_history_entity")
data class TvShowHistoryEntity(
    val show: StoredTvShowHistory = StoredTvShowHistory()
) {
    @PrimaryKey
    var id: Int = show.id

    /**
     * Time of the last insert or update, so ORDER BY _id DESC lists the latest show first.
     */
    @ColumnInfo(name = "_id")
    var writtenAt: Long = System.currentTimeMillis()

    @ColumnInfo(name = "show_type")
    var showType: String = "T"
}

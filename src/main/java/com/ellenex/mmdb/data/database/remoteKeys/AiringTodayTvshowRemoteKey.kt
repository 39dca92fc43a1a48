package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table with one row per id; prevKey and nextKey may be null.
 */
@Entity(tableName = "airing_today_tvshow_remote_key")
data class AiringTodayTvshowRemoteKey(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?,
)

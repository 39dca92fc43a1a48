/*
 * Room entity with one row per unique String id, holding nullable previous and next Int keys.
 */
package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "airingtoday_tvshow_remote_keys")
data class AiringTodayTvshowRemoteKey(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?,
)

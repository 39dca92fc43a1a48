/*
 * Room table mapping each unique String id to nullable previous and next Int keys, one row per id.
 */
package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "toprated_tvshow_remote_keys")
data class TopRatedTvshowRemoteKey(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?
)

/*
 * Room entity with one row per String id; prevKey or nextKey is null when there is no value.
 */
package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "popular_remote_keys")
data class PopularRemoteKey (
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?,
)

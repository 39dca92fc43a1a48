/*
 * Room key row; by default Room names the id, prevKey and nextKey columns after these properties.
 */
package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "upcoming_remote_keys")
class UpcomingRemoteKey(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?
)

/*
 * Room key row; as a plain class, instances compare by reference, not by field values.
 */
package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "nowplaying_remote_keys")
class NowPlayingRemoteKey(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?
)

/*
 * Room key row without generated equals, unlike the data-class key rows, so compare fields
 * directly.
 */
package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "toprated_remote_keys")
class TopRatedRemoteKey(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?
)

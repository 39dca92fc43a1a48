/*
 * Room entity shaped like the other key rows, kept in its own table with unique String ids.
 */
package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "onairtoday_tvshow_remote_keys")
data class OnTheAirTvshowRemoteKey(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?
)

/*
 * Room entity; as a data class, rows with equal id and keys compare equal and support copy().
 */
package com.ellenex.mmdb.data.database.remoteKeys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "popular_tvshow_remote_keys")
data class PopularTvshowRemoteKey(
    @PrimaryKey val id: String,
    val prevKey: Int?,
    val nextKey: Int?,
)

/*
 * Room entity that stores a WatchProvidersList as one row; its key column display_priorities
 * defaults to 0 and is not taken from the list.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.watchProviders.WatchProvidersList

@Entity(tableName = "movie_watch_providers")
class MovieWatchProvidersEntity(
    val watchProvidersList: WatchProvidersList
) {
    @PrimaryKey
    @ColumnInfo(name = "display_priorities")
    var id: Int = 0
}

/*
 * Room entity that stores a WatchProvidersList as one row; the display_priorities key column
 * defaults to 0 and is not derived from the list.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.watchProviders.WatchProvidersList

@Entity(tableName = "tvshow_watch_providers")
class TvShowWatchProvidersEntity(
    val watchProvidersList: WatchProvidersList
) {
    @PrimaryKey
    @ColumnInfo(name = "display_priorities")
    var id: Int = 0
}

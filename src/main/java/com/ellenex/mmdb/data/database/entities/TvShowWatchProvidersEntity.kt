package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.watchProviders.WatchProvidersList

class TvShowWatchProvidersEntity(
    val watchProvidersList: WatchProvidersList
) {
    /**
     * Not read from the providers list, so each new instance starts at 0.
     */
    var id: Int = 0
}

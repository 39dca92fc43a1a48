package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.watchProviders.WatchProvidersList

class MovieWatchProvidersEntity(
    val watchProvidersList: WatchProvidersList
) {
    /**
     * Not read from watchProvidersList, so every new instance begins at 0.
     */
    var id: Int = 0
}

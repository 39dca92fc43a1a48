package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.tv.TvShowDetails

data class TvShowDetailsEntity(
    val details: TvShowDetails
) {
    /**
     * Not part of data-class equality: equal details compare equal even if the ids differ.
     */
    var id: Int = details.id
}

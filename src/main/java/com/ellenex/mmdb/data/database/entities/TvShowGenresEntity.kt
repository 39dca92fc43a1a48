package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.genres.Genres

class TvShowGenresEntity(
    val genres: Genres
) {
    /**
     * Starts at 0 for every instance, regardless of the genres held.
     */
    var id: Int = 0
}

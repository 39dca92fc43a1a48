package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.genres.Genres

class MovieGenresEntity(
    val genres: Genres
) {
    /**
     * Starts at 0 whatever the genres hold; instances differ only if id is reassigned.
     */
    var id: Int = 0
}

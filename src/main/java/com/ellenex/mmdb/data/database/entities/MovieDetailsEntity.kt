package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.movies.MovieDetails

data class MovieDetailsEntity(
    val details: MovieDetails,
) {
    /**
     * Declared in the body, so data-class equals and hashCode ignore it, and copy() resets it to
     * details.id.
     */
    var id: Int = details.id
}

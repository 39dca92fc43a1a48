/*
 * Pairs a popular movie result with watchlist and history flags; as constructor properties they
 * count in equals and copy.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.movies.PopularMovies

data class PopularMovieWrapper(
    val data: PopularMovies.PopularResult,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

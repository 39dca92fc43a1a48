/*
 * Holds a top-rated movie result with watchlist and history flags, both false until set.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.movies.TopRatedMovies

data class TopRatedMovieWrapper(
    val data: TopRatedMovies.TopRatedResult,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

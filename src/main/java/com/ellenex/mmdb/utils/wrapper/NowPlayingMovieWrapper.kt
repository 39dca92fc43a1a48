/*
 * Pairs a now-playing movie result with mutable watchlist and history flags, both false by
 * default.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.movies.NowPlayingMovies

data class NowPlayingMovieWrapper(
    val data: NowPlayingMovies.NowPlayingResult,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

/*
 * Holds an upcoming movie result together with watchlist and history flags.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.movies.UpcomingMovies

data class UpcomingMovieWrapper (
    val data: UpcomingMovies.UpcomingResult,
    var watchlist : Boolean = false,
    var historyList: Boolean = false
)

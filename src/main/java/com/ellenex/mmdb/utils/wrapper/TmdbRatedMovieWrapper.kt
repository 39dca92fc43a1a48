/*
 * Pairs a rated movie with an integer type and one mutable history flag, false unless passed, but
 * no watchlist flag.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.rating.TmdbRatedMovieList

data class TmdbRatedMovieWrapper(val type: Int, val movie: TmdbRatedMovieList.RequestResponse.RatedMovies, var historyList: Boolean = false)

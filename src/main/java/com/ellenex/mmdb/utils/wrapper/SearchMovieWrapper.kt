/*
 * Pairs a movie search result with mutable watchlist and history flags, both false by default.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.search.SearchMovie

data class SearchMovieWrapper(val data: SearchMovie.MovieResult, var watchlist: Boolean = false, var historyList: Boolean = false)

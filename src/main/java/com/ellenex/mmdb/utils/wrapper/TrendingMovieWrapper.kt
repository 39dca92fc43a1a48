/*
 * Holds a trending movie result with an integer type and watchlist and history flags that start
 * false.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.trending.TrendingMovie

data class TrendingMovieWrapper(
    val type: Int,
    val data: TrendingMovie.TrendingMovieResult,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

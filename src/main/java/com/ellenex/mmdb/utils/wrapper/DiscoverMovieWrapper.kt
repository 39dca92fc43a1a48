/*
 * Pairs a discover movie result and its type with mutable watchlist and historyList flags,
 * defaulting false.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.discover.DiscoverMovie

data class DiscoverMovieWrapper(
    val type: Int,
    val data: DiscoverMovie.Result,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

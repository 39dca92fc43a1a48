/*
 * Pairs a discover TV show result and its type with mutable watchlist and historyList flags,
 * defaulting false.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.discover.DiscoverTvShow

data class DiscoverTvShowWrapper(
    val type: Int,
    val data: DiscoverTvShow.Result,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

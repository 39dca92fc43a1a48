/*
 * Holds a top-rated TV show result with watchlist and history flags, both false until set.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.tv.TopRatedTvshow

data class TopRatedTvshowWrapper(
    val data: TopRatedTvshow.TopRatedTvshowResult,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

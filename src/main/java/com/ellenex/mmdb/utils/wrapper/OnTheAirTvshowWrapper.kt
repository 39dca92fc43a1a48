/*
 * Pairs an on-the-air show result with watchlist and history flags, each false by default.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.tv.OnTheAirTvshow

data class OnTheAirTvshowWrapper(
    val data: OnTheAirTvshow.OnTheAirTvshowResult,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

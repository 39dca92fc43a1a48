/*
 * Pairs one airing-today TV show result with mutable watchlist and historyList flags, both false
 * by default.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.tv.AiringTodayTvshow

data class AiringTodayTvshowWrapper(
    val data: AiringTodayTvshow.AiringTodayTvshowResult,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)

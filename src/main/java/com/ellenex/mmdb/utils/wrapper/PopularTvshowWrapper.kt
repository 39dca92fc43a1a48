/*
 * Pairs a popular TV show result with mutable watchlist and history flags, both false unless
 * passed.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.tv.PopularTvshow

data class PopularTvshowWrapper(val data: PopularTvshow.PopularTvshowResult, var watchlist: Boolean = false, var historyList: Boolean = false)

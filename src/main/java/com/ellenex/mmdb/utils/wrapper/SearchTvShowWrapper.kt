/*
 * Pairs a TV search result with mutable watchlist and history flags, both false by default.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.search.SearchTv

data class SearchTvShowWrapper(val data: SearchTv.TvResult, var watchlist: Boolean = false, var historyList: Boolean = false)

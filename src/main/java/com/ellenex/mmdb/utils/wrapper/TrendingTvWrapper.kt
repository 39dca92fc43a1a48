/*
 * Pairs a trending TV result and its type code with watchlist and history flags for display.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.trending.TrendingTv

data class TrendingTvWrapper (val type: Int,
                              val data: TrendingTv.TrendingTvResult,
                              var watchlist : Boolean = false,
                              var historyList: Boolean = false)

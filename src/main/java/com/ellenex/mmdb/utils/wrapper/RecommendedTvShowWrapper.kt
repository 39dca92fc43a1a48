/*
 * Pairs a TV recommendation result with an integer type and mutable watchlist and history flags
 * that start false unless passed.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.tv.TvRecommendations

data class RecommendedTvShowWrapper(val type: Int, val data: TvRecommendations.TvRecommendationsResult, var watchlist: Boolean = false, var historyList: Boolean = false)

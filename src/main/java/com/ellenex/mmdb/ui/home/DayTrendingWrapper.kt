/*
 * Builds a trending-movie wrapper from one result, the constant 1, and the caller's day and week
 * flags.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.models.trending.TrendingMovie
import com.ellenex.mmdb.utils.wrapper.TrendingMovieWrapper

internal suspend fun dayTrendingWrapper(
    it: TrendingMovie.TrendingMovieResult,
    isInDay: Boolean,
    isInWeek: Boolean,
) = TrendingMovieWrapper(1, it, isInDay, isInWeek)

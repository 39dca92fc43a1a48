/*
 * Wraps a week-trending result with the constant 1, passing no day or week flags.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.models.trending.TrendingMovie
import com.ellenex.mmdb.utils.wrapper.TrendingMovieWrapper

internal suspend fun tmdbWeekTrendingWrapper(it: TrendingMovie.TrendingMovieResult) =
    TrendingMovieWrapper(1, it)

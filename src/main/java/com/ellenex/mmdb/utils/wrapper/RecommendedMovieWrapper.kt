/*
 * Pairs a movie recommendation result with an integer type and mutable watchlist and history
 * flags; the flags sit in the constructor, so changing one changes equals and hashCode.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.movies.MovieRecommendations

data class RecommendedMovieWrapper(val type: Int, val data: MovieRecommendations.MovieRecommendationsResult, var watchlist: Boolean = false, var historyList: Boolean = false)

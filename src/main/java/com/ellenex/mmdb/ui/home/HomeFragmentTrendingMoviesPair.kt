/*
 * Pairs a trending time window with its two stored movie lists so both travel as one value.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.dataStore.StoredMovie

fun trendingMoviesPair(
    timeWindow: HomeViewModel.TimeWindow,
    movies: Pair<List<StoredMovie>, List<StoredMovie>>
): Pair<HomeViewModel.TimeWindow, Pair<List<StoredMovie>, List<StoredMovie>>> {
    return timeWindow to movies
}

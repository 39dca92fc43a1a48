/*
 * Bundles two movie lists into one pair unchanged, keeping their argument order.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredMovie

fun combinedStoredMovie(
    movies: List<StoredMovie>,
    otherMovies: List<StoredMovie>
): Pair<List<StoredMovie>, List<StoredMovie>> = Pair(movies, otherMovies)

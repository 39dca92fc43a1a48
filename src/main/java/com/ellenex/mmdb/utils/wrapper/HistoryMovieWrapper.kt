/*
 * Pairs a stored movie with a mutable watchlist flag, false unless given.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.utils.dataStore.StoredMovie

data class HistoryMovieWrapper(
    val movie: StoredMovie,
    var watchlist: Boolean = false,
)

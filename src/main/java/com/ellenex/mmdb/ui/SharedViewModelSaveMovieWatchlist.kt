/*
 * Builds a cold flow that sends each stored movie through the model's movie watchlist, in list
 * order, and emits 1 per finished item.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredMovie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun saveMovieWatchlistFlow(
    movieListForFirestore: List<StoredMovie>,
    model: SharedViewModel,
    userId: String
): Flow<Int> = flow {
    movieListForFirestore.forEach { movie ->
        model.movieWatchlist
            .sendAllToFirebase(userId, movie)
            .first()
        emit(1)
    }
}

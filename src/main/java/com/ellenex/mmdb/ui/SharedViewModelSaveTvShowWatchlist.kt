/*
 * Sends stored TV show watchlist entries one at a time through the model's TV show watchlist,
 * emitting 1 after each send's first result.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun saveTvShowWatchlistFlow(
    showListForFirestore: List<StoredTvShowWatchlist>,
    model: SharedViewModel,
    userId: String
): Flow<Int> = flow {
    showListForFirestore.forEach { show ->
        model.tvShowWatchlist
            .sendAllToFirebase(userId, show)
            .first()
        emit(1)
    }
}

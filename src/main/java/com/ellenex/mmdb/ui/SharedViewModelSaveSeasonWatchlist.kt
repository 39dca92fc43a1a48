/*
 * Sends each stored season watchlist entry through the model's season watchlist in list order,
 * emitting 1 after each; nothing runs until the flow is collected.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun saveSeasonWatchlistFlow(
    seasonListForFirestore: List<StoredSeasonWatchlist>,
    model: SharedViewModel,
    userId: String
): Flow<Int> = flow {
    seasonListForFirestore.forEach { watchlist ->
        model.seasonWatchlist
            .sendAllToFirebase(userId, watchlist)
            .first()
        // An empty list completes without emitting anything.
        emit(1)
    }
}

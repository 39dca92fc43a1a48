/*
 * Sends each TV show history entity through the model's history list one at a time, emitting 1 per
 * item.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun saveTvShowHistoryFlow(
    showListForFirestore: List<TvShowHistoryEntity>,
    model: SharedViewModel,
    userId: String
): Flow<Int> = flow {
    showListForFirestore.forEach { show ->
        model.tvShowHistoryList
            .sendAllToFirebase(userId, show)
            .first()
        // Three shows give three emissions, so a collector can sum them to the list size.
        emit(1)
    }
}

/*
 * Uploads history movies one by one; each emit(1) follows the first value of that movie's send
 * flow, one tick per movie.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredMovie
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal suspend fun FlowCollector<Int>.saveMovieHistoryItems(
    moviesList: List<StoredMovie>,
    viewModel: SharedViewModel,
    userId: String
) {
    for (item in moviesList) {
        viewModel.movieHistoryList.sendAllToFirebase(userId, item).first()
        emit(1)
    }
}

/*
 * Uploads watchlist episodes one at a time, suspending on each send flow's first value before
 * emitting 1, so collectors can count finished uploads.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal suspend fun FlowCollector<Int>.saveEpisodeWatchlistItems(
    episodesList: List<StoredEpisodeWatchlist>,
    viewModel: SharedViewModel,
    userId: String
) {
    for (item in episodesList) {
        viewModel.episodeWatchlist.sendAllToFirebase(userId, item).first()
        emit(1)
    }
}

/*
 * Passes an UpdateDataStore event's show id to the fragment's history update; any other event type
 * throws ClassCastException.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel

class UpcomingEpisodeHistoryUpdater(
    private val fragment: HomeFragment,
    private val event: HomeViewModel.ViewEvent
) {
    suspend operator fun invoke() {
        fragment.updateHistoryList((event as HomeViewModel.ViewEvent.UpdateDataStore).showId)
    }
}

/*
 * Records the current episode in viewing history, updating the existing entry when the show is
 * already listed and otherwise adding a new one.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import kotlinx.coroutines.flow.firstOrNull

internal class UpdateHistoryAction(private val fragment: TvShowEpsDetailsFragment) {
    suspend fun execute() {
        // Only the first emission is read; null means this show has no history entry.
        val showHistory = fragment.sharedViewModel.getShowFromHistoryList(fragment.viewModel.showId).firstOrNull()
        if (showHistory != null) { // already in history
            fragment.updateHistory(showHistory.show, fragment.viewModel.seasonNumber, fragment.viewModel.episodeId.value as Int)
        } else {
            fragment.addToHistory(fragment.viewModel.showId, fragment.viewModel.seasonNumber, fragment.viewModel.episodeId.value as Int)
        }
    }
}

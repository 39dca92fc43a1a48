/*
 * Records the current episode in viewing history, updating the show's existing entry if there is
 * one and creating a new entry otherwise.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import kotlinx.coroutines.flow.firstOrNull

internal class UpdateHistoryActionCopy(private val fragment: TvShowEpsDetailsFragment) {
    suspend fun execute() {
        // The first emission alone decides the branch, and null means the show is not yet in
        // history.
        val showHistory = fragment.sharedViewModel.getShowFromHistoryList(fragment.viewModel.showId).firstOrNull()
        if (showHistory != null) { // already in history
            fragment.updateHistory(showHistory.show, fragment.viewModel.seasonNumber, fragment.viewModel.episodeId.value as Int)
        } else {
            fragment.addToHistory(fragment.viewModel.showId, fragment.viewModel.seasonNumber, fragment.viewModel.episodeId.value as Int)
        }
    }
}

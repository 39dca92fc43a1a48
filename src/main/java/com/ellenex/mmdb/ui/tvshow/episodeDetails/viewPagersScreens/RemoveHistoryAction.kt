/*
 * Removes the current episode from viewing history through the fragment, identified by show id,
 * season number and episode id.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

internal class RemoveHistoryAction(private val fragment: TvShowEpsDetailsFragment) {
    suspend fun execute() {
        fragment.removeFromHistory(fragment.viewModel.showId, fragment.viewModel.seasonNumber, fragment.viewModel.episodeId.value as Int)
    }
}

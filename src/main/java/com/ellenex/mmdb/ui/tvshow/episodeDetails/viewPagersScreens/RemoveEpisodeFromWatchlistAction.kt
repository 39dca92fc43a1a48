/*
 * Removes the current episode from the watchlist through the shared view model, keyed by its
 * episode id.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

internal class RemoveEpisodeFromWatchlistAction(private val fragment: TvShowEpsDetailsFragment) {
    suspend fun execute() {
        // The episode id must hold an Int here, or the cast throws.
        fragment.sharedViewModel.removeEpisodeFromWatchlist(fragment.viewModel.episodeId.value as Int)
    }
}

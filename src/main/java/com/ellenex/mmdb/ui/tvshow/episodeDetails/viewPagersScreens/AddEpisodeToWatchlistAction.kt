/*
 * Builds a watchlist entry for the current episode from its stored record and the show's data,
 * then passes it to the shared view model.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import com.ellenex.mmdb.utils.dataStore.createEpisodeWatchlist
import kotlinx.coroutines.flow.firstOrNull

internal class AddEpisodeToWatchlistAction(private val fragment: TvShowEpsDetailsFragment) {
    suspend fun execute() {
        // Only the first emission of the stored-episode flow is read and collection stops there;
        // null means the flow emitted nothing, so nothing is added.
        val showDetail =
            fragment.viewModel.getTvShowEpisodeDb(fragment.viewModel.episodeId.value as Int).firstOrNull()

        if (showDetail != null) {
            val showId = fragment.viewModel.showId
            val showName = fragment.viewModel.showWrapper.title
            // The poster is the backdrop of the season whose number matches the episode's, and
            // stays null when no season matches.
            val seasonPoster = fragment.viewModel.showWrapper.seasonList.firstOrNull {
                it.seasonNumber == showDetail[0].episode.seasonNumber
            }?.backdropPath
            val newEpisodeWatchlist = createEpisodeWatchlist(showId, showName, seasonPoster, showDetail[0].episode)
            fragment.sharedViewModel.addEpisodeToWatchlist(newEpisodeWatchlist)
        }
    }
}

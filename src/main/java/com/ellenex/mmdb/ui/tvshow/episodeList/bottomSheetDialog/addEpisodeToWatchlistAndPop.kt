/*
 * Adds the episode from the dialog arguments to the shared watchlist, then pops the back stack to
 * close the dialog.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.navigation.fragment.findNavController

internal suspend fun EpisodeBottomSheetDialog.addEpisodeToWatchlistAndPop() {
    val watchlistEpisode = args.storedEps

    sharedViewModel.addEpisodeToWatchlist(watchlistEpisode)
    findNavController().popBackStack()
}

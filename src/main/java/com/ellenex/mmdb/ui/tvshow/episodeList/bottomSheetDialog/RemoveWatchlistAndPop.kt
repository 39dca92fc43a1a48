/*
 * Removes the episode from the shared watchlist by its id, then pops the navigation back stack.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.navigation.fragment.findNavController

internal suspend fun EpisodeBottomSheetDialog.removeWatchlistAndPop() {
    sharedViewModel.removeEpisodeFromWatchlist(args.storedEps.epsId)
    findNavController().popBackStack()
}

/*
 * Updates the bottom sheet for each state of the show-details request. An error restores the add
 * controls, and loading swaps the history icon and text for a spinner. Success reads the stored
 * show from the database and saves the watched episode.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import android.view.View

import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.NetworkResult

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EpisodeBottomSheetDialog.handleShowDetailsResult(it: NetworkResult<TvShowDetails>, showId: Int, seasonNumber: Int, episodeId: Int) {
    when(it) {
        is NetworkResult.Empty -> {/*Wait for a call*/ return }
        is NetworkResult.Error -> {
            // Lets the dialog be dismissed again and re-enables both add buttons, so the user can
            // retry after a failed request.
            isCancelable = true
            binding.watchlistAdd.isEnabled = true
            binding.historyListAdd.isEnabled = true
            binding.imgAddHistory.visibility = View.VISIBLE
            binding.addToHistoryText.visibility = View.VISIBLE
            binding.progressHistoryAdd.visibility = View.GONE
            return
        }
        is NetworkResult.Loading -> {
            binding.imgAddHistory.visibility = View.GONE
            binding.addToHistoryText.visibility = View.GONE
            binding.tvUnAiredEpisode.visibility = View.GONE
            binding.progressHistoryAdd.visibility = View.VISIBLE
            return
        }
        is NetworkResult.Success -> {}
    }

    // collectLatest runs the save for each database emission and cancels an unfinished save when a
    // newer list arrives, so this call suspends until the flow ends.
    viewModel.getTvShowDetailsDb(showId).collectLatest { saveWatchedEpisode(showId, seasonNumber, episodeId, it) }
}

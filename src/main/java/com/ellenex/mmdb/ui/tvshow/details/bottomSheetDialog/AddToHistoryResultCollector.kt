/*
 * Drives the add-to-history button in the bottom sheet from the state of the full-details request.
 * Loading swaps the button content for a progress bar. Success reads the stored details and hands
 * each emission to AddToHistoryDetailsCollector. An error restores the button and its message and
 * lets the user dismiss the dialog or use either add button again.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import android.view.View
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class AddToHistoryResultCollector(
    private val dialog: TvShowDetailsBottomSheetDialog
) : FlowCollector<NetworkResult<TvShowDetails>> {
    override suspend fun emit(value: NetworkResult<TvShowDetails>) {
        when (value) {
            is NetworkResult.Empty -> {
                // Empty leaves the UI as it is.
                Unit
            }
            is NetworkResult.Loading -> {
                dialog.binding.imgAddHistory.visibility = View.GONE
                dialog.binding.addToHistoryText.visibility = View.GONE
                dialog.binding.addToHistoryMessage.visibility = View.GONE
                dialog.binding.progressHistoryAdd.visibility = View.VISIBLE
            }
            is NetworkResult.Success -> {
                // collectLatest cancels handling of an older emission when a newer one arrives,
                // and it suspends until the database flow completes.
                dialog.viewModel.getTvShowDetailsDb(dialog.args.showId).collectLatest {
                    // A fresh collector per emission is fine because the collector holds no state
                    // besides the dialog.
                    AddToHistoryDetailsCollector(dialog).emit(it)
                }
            }
            is NetworkResult.Error -> {
                // Turns cancelling and both add buttons back on so the user can retry or leave.
                dialog.isCancelable = true
                dialog.binding.watchlistAdd.isEnabled = true
                dialog.binding.historyListAdd.isEnabled = true
                dialog.binding.imgAddHistory.visibility = View.VISIBLE
                dialog.binding.addToHistoryText.visibility = View.VISIBLE
                dialog.binding.addToHistoryMessage.visibility = View.VISIBLE
                dialog.binding.progressHistoryAdd.visibility = View.GONE
            }
        }
    }
}

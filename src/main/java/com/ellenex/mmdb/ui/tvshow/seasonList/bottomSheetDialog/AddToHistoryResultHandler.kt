/*
 * Reacts to each state of a network fetch of the show's details during the add-to-history flow. On
 * success it collects the show's stored database rows, handing each emission to
 * AddToHistoryCollector for the chosen season. On error and on loading it swaps the add icon, text
 * and message against the progress spinner, so exactly one of the two is visible.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import android.view.View

import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.NetworkResult

import kotlinx.coroutines.flow.collectLatest

internal class AddToHistoryResultHandler(
    private val dialog: SeasonBottomSheetDialog,
    private val seasonId: Int,
) : suspend (NetworkResult<TvShowDetails>) -> Unit {

    override suspend fun invoke(value: NetworkResult<TvShowDetails>) {
        when (value) {
            is NetworkResult.Success -> {
                // collectLatest cancels unfinished work for an older emission when a newer list
                // arrives, and this call suspends until the flow completes.
                dialog.viewModel.getTvShowDetailsDb(dialog.args.showId)
                    .collectLatest(AddToHistoryCollector(dialog, seasonId))
            }

            is NetworkResult.Error -> {
                dialog.enableAfterFailure()
                dialog.binding.imgAddHistory.visibility = View.VISIBLE
                dialog.binding.addToHistoryText.visibility = View.VISIBLE
                dialog.binding.addToHistoryMessage.visibility = View.VISIBLE
                dialog.binding.progressHistoryAdd.visibility = View.GONE
            }
            is NetworkResult.Loading -> {
                dialog.binding.imgAddHistory.visibility = View.GONE
                dialog.binding.addToHistoryText.visibility = View.GONE
                dialog.binding.addToHistoryMessage.visibility = View.GONE
                dialog.binding.progressHistoryAdd.visibility = View.VISIBLE
            }

            is NetworkResult.Empty -> {}
        }
    }
}

/*
 * Reacts to the network result of a full-show fetch. Empty, Error and Loading do nothing. On
 * Success it starts collecting the show's stored details and passes each emission to
 * AddToHistoryEpisodesCollector, which does the history update now that the stored row exists.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.flow.collectLatest

class AddToHistoryResultCollector(
    private val fragment: TvShowEpsDetailsFragment,
    private val showId: Int,
    private val seasonNumber: Int,
    private val episodeId: Int
) {


    suspend operator fun invoke(result: NetworkResult<TvShowDetails>) {
        when (result) {
            is NetworkResult.Empty -> {}
            is NetworkResult.Error -> {}
            is NetworkResult.Loading -> {}
            is NetworkResult.Success -> {
                val historyFlow = fragment.viewModel.getTvShowDetailsDb(showId)
                val fullShowCollector = AddToHistoryEpisodesCollector(
                    fragment = fragment,
                    showId = showId,
                    seasonNumber = seasonNumber,
                    episodeId = episodeId
                )
                // collectLatest cancels a still-running handler call when a newer emission
                // arrives, and suspends here for as long as the flow keeps emitting.
                historyFlow.collectLatest(fullShowCollector::invoke)
            }
        }
    }
}

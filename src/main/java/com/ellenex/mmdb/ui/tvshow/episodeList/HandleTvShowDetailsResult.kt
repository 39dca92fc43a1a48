/*
 * Handles one network result for a show's details. While loading or on error, it shows or hides
 * the loading overlay on the main thread. On success, it passes the stored details to
 * collectTvShowHistory.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun handleTvShowDetailsResult(
    fragment: TvShowEpisodeListFragment, showId: Int,
    seasonNumber: Int, episodeId: Int, result: NetworkResult<TvShowDetails>
    ) {
    when (result) {
        is NetworkResult.Loading -> {
            withContext(Dispatchers.Main) { showLoadingScreen(fragment) }
        }
        is NetworkResult.Success -> {
            // collectLatest keeps collecting, so each new database emission reruns
            // collectTvShowHistory and cancels any unfinished earlier run.
            fragment.viewModel.getTvShowDetailsDb(showId).collectLatest { dbDetails ->
                collectTvShowHistory(fragment, showId, seasonNumber, episodeId, dbDetails)
            }

        }
        is NetworkResult.Error -> {
            withContext(Dispatchers.Main) { hideLoadingScreenOnError(fragment) }
        }
        is NetworkResult.Empty -> { }
    }
}

/*
 * Routes a show details network result: success reads the stored details once and records the
 * season in history, error hides the loading screen, loading shows it, and empty does nothing.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun TvShowSeasonListFragment.handleTvShowDetailsResult(
    result: NetworkResult<TvShowDetails>,
    seasonId: Int
) {
    when(result) {
        is NetworkResult.Success -> viewModel.getTvShowDetailsDb(args.showId).first().let {
            addSeasonWatchedToHistory(it, seasonId)
        }
        is NetworkResult.Error -> withContext(Dispatchers.Main) {
            hideLoadingScreen()
        }

        is NetworkResult.Loading -> withContext(Dispatchers.Main) {
            showLoadingScreen()
        }

        is NetworkResult.Empty -> {}
    }
}

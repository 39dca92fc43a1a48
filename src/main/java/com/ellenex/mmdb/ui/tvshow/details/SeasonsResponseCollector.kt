/*
 * Top of the season display chain: collects the view model's season responses and runs
 * SeasonResultCollector for each, passing along the scope, binding, adapter and backdrop path.
 */
package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowSingleSeasonAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SeasonsResponseCollector(
    private val fragment: TvShowDetailsFragment,
    private val binding: FragmentTvshowDetailsBinding,
    private val adapter: TvShowSingleSeasonAdapter,
    private val backdropPath: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous result's database collection when a new response
        // arrives.
        fragment.viewModel.tvShowSeasonResponse.collectLatest { result ->
            SeasonResultCollector(fragment, binding, adapter, backdropPath, scope)(result)
        }
    }
}

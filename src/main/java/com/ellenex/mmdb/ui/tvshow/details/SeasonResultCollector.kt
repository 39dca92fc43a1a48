/*
 * For each season network result, reads the cached episode rows for the view model's current
 * season id and passes every emitted list, together with that result, to SeasonEpisodesCollector.
 */
package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowSingleSeasonAdapter
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SeasonResultCollector(
    private val fragment: TvShowDetailsFragment,
    private val binding: FragmentTvshowDetailsBinding,
    private val adapter: TvShowSingleSeasonAdapter,
    private val backdropPath: String,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(result: NetworkResult<TvShowSeason>) {
        // seasonId is read once per result, so a season change is picked up only with the next
        // result.
        fragment.viewModel.getTvShowSeasonDb(fragment.viewModel.seasonId.value)
            .collectLatest { list ->
                SeasonEpisodesCollector(fragment, result, binding, adapter, backdropPath, scope)(list)
            }
    }
}

/*
 * Decides what to show for one season once its cached episode rows arrive. With rows present, it
 * joins the show's history entry and the episode watchlist into one flow and hands each distinct
 * pair to EpisodeWatchlistMerger. With no rows and a failed network result, it shows the error
 * layout instead.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowSingleSeasonAdapter
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class SeasonEpisodesCollector(
    private val fragment: TvShowDetailsFragment,
    private val result: NetworkResult<TvShowSeason>,
    private val binding: FragmentTvshowDetailsBinding,
    private val adapter: TvShowSingleSeasonAdapter,
    private val backdropPath: String,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(list: List<TvShowSeasonEntity>) {
        if (list.isNotEmpty()) {
            // combine emits whenever either source emits, distinctUntilChanged skips equal pairs,
            // and collectLatest cancels a stale merge when a newer pair arrives; this call
            // suspends while the flows stay active.
            fragment.sharedViewModel.getShowFromHistoryList(fragment.args.tvshowId)
                .combine(fragment.sharedViewModel.episodeWatchlist.getWatchList) { show, watchlist ->
                    Pair(show, watchlist)
                }
                .distinctUntilChanged().collectLatest { pair ->
                    EpisodeWatchlistMerger(list, fragment, adapter, backdropPath, binding, scope).invoke(pair)
                }
        } else if (result is NetworkResult.Error) {
            binding.episodesRecyclerView.visibility = View.GONE
            binding.seasonNetworkErrorLayout.visibility = View.VISIBLE
        }
    }
}

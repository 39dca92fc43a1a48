/*
 * Merges one season's episodes with the stored episode watchlist and the show's viewing history,
 * then shows them in the episode list. It wraps the first season entity's episodes and, for MMDB
 * or absent users, sets each episode's watchlist and watched flags. It then stores copies on the
 * fragment and submits them to the adapter.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowSingleSeasonAdapter
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

class EpisodeWatchlistMerger(
    private val episodeList: List<TvShowSeasonEntity>,
    private val fragment: TvShowDetailsFragment,
    private val adapter: TvShowSingleSeasonAdapter,
    private val backdropPath: String,
    private val binding: FragmentTvshowDetailsBinding,
    private val scope: CoroutineScope
) {
    operator fun invoke(pair: Pair<TvShowHistoryEntity?, List<StoredEpisodeWatchlist>>) {
        // Only the first entity is read; an empty list would throw IndexOutOfBoundsException,
        // which SeasonEpisodesCollector prevents by checking isNotEmpty first.
        val mList = createTvShowEpisodeListWrapper(episodeList[0].season.episodes)
        when (MyApplication.user) {
            is User.MmdbUser, null -> {
                val showFromHistory = pair.first
                val episodesFromWatch = pair.second
                mList.forEach { ep ->
                    val isWatchlist = episodesFromWatch.firstOrNull {
                        it.epsId == ep.id
                    } != null
                    ep.isWatchlist = isWatchlist

                    // Only overwrite the watched flag when the episode is found in the history
                    showFromHistory
                        ?.show
                        ?.seasons
                        ?.firstOrNull {
                            it.seasonNumber == ep.seasonNumber
                        }
                        ?.episodesList
                        ?.firstOrNull {
                            it.epsId == ep.id
                        }
                        ?.let { ep.isWatched = it.isWatched }
                }
            }
            is User.TmdbUser -> {
            }
        }

        // Each item is copied before being kept on the fragment and submitted, so the adapter
        // receives instances separate from mList.
        fragment.selectedSeasonEpsList = mList.map { it.copy() }

        adapter.submitList(fragment.selectedSeasonEpsList, backdropPath)
        // Shows the list and hides the error layout, undoing the error state that
        // SeasonEpisodesCollector sets for failed loads.
        binding.episodesRecyclerView.visibility = View.VISIBLE
        binding.seasonNetworkErrorLayout.visibility = View.GONE
    }
}

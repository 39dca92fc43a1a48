/*
 * Watches whether the upcoming episode's id is in the stored episode watchlist and passes each
 * result to the watchlist badge updater.
 */
package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvShowDetails

import kotlinx.coroutines.flow.collectLatest

internal class NextEpisodeWatchlistCollector(
    private val fragment: TvShowDetailsFragment,
    private val air: TvShowDetails.NextEpisodeToAir,
    private val binding: FragmentTvshowDetailsBinding
) {
    suspend operator fun invoke() {
        // The lookup uses only the episode id, and collectLatest drops a stale update when a newer
        // availability value arrives.
        fragment.sharedViewModel.episodeWatchlist.checkAvailability(air.id)
            .collectLatest { episodeWatchlist ->
                WatchlistVisibilityCollector(binding).invoke(episodeWatchlist)
            }
    }
}

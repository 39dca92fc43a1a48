/*
 * Watches the current show's history through the shared view model and hands each emitted value to
 * the next-episode history badge updater.
 */
package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvShowDetails

import kotlinx.coroutines.flow.collectLatest

internal class NextEpisodeHistoryCollector(
    private val fragment: TvShowDetailsFragment,
    private val air: TvShowDetails.NextEpisodeToAir,
    private val binding: FragmentTvshowDetailsBinding
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished update when newer history arrives, and this call
        // suspends as long as the flow keeps emitting.
        fragment.sharedViewModel.getShowFromHistoryList(fragment.args.tvshowId)
            .collectLatest { historyList ->
                NextEpisodeHistoryVisibilityCollector(air, binding).invoke(historyList)
            }
    }
}

package com.ellenex.mmdb.ui.tvshow.seasonList

import kotlinx.coroutines.CoroutineScope

/**
 * Rebuilds [TvShowSeasonListFragment.seasonList] from the show's seasons and
 * submits it to the list adapter.
 */
internal class FilterSeasonsAndSubmit(private val fragment: TvShowSeasonListFragment) {
    /**
     * Uses showWrapper.seasonList as it stands, without applying history or watchlist. Does
     * nothing when mAdapter is null.
     */
    operator fun invoke(scope: CoroutineScope) {
        // Filter out seasons with no episodes.
        val filtered = fragment.showWrapper.seasonList.filter { it.episodeCount != 0 }
        fragment.seasonList = filtered.map { it.copy() }

        fragment.mAdapter?.submitList(fragment.seasonList, fragment.viewModel.seasonListAscending) {
            // submitList callback
        }
    }
}

/*
 * Resubmits the existing seasonList to the adapter in the view model's sort order; nothing happens
 * while mAdapter is null.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import kotlinx.coroutines.CoroutineScope

internal class RefreshSeasonList(private val fragment: TvShowSeasonListFragment) {
    operator fun invoke(scope: CoroutineScope) {
        fragment.mAdapter?.submitList(fragment.seasonList , fragment.viewModel.seasonListAscending) {
            // submitList callback
        }
    }
}

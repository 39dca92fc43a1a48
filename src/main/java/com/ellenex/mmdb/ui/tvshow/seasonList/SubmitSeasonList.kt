package com.ellenex.mmdb.ui.tvshow.seasonList

import kotlinx.coroutines.CoroutineScope

/**
 * Final step of the [CollectHistoryFlow] pipeline: push the computed
 * [seasonList][TvShowSeasonListFragment.seasonList] into the list adapter.
 * No-op if the adapter is not yet initialized.
 */
internal class SubmitSeasonList(private val fragment: TvShowSeasonListFragment) {
    /**
     * Only reads fragment state, so seasonList and seasonListAscending must already be set by the
     * caller.
     */
    operator fun invoke(scope: CoroutineScope) {
        fragment.mAdapter?.submitList(fragment.seasonList, fragment.viewModel.seasonListAscending) {
            // submitList callback
        }
    }
}

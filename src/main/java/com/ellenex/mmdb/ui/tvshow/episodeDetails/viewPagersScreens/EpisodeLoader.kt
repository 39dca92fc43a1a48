/*
 * Re-binds the detail views for each database emission of the paged episode. collectLatest cancels
 * an unfinished binding, including its history collection, when newer data arrives.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadEpisodeDetails(
    fragment: TvShowEpsDetailsFragment,
    view: View,
    scope: CoroutineScope,
    currentPagerItem: Int
) {
    fragment.viewModel.getTvShowEpisodeDb(currentPagerItem).collectLatest {
        bindEpisodeDetails(fragment, view, scope, it)
    }
}

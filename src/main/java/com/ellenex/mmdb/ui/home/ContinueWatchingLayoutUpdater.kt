/*
 * Decides the continue-watching section from the filtered episode list: a non-empty list goes to
 * the fragment, which draws the section.
 */
package com.ellenex.mmdb.ui.home

import androidx.core.view.isVisible
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import kotlinx.coroutines.CoroutineScope

class ContinueWatchingLayoutUpdater(
    private  val showListFiltered: MutableList<StoredTvShowHistory.Episodes>,
    private val fragment: HomeFragment
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (showListFiltered.isNotEmpty()) {
            fragment.continueWatchingLayout(showListFiltered)
        } else {
            // An empty list hides the whole section instead.
            fragment.binding.layoutContinueWatching.root.isVisible = false
        }
    }
}

/*
 * Hides both the continue-watching and upcoming-episode sections of the home screen together, with
 * no condition checked.
 */
package com.ellenex.mmdb.ui.home

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope

class EpisodeLayoutsHider(private val fragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        fragment.binding.layoutContinueWatching.root.isVisible = false
        fragment.binding.layoutUpcoming.root.isVisible = false
    }
}

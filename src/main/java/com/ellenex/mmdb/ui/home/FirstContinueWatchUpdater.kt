/*
 * Passes the view model's first continue-watch episode to the fragment's history-adding method.
 */
package com.ellenex.mmdb.ui.home

internal class FirstContinueWatchUpdater(private val fragment: HomeFragment) {
    suspend fun update() {
        val eps = fragment.viewModel.firstContinueWatchEps
        fragment.addEpisodeToHistory(eps)
    }
}

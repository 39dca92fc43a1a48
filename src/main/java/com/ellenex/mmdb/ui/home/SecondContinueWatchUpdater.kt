/*
 * Passes the view model's second continue-watch episode to the fragment's history-adding method.
 */
package com.ellenex.mmdb.ui.home

internal class SecondContinueWatchUpdater(private val fragment: HomeFragment) {
    suspend fun update() {
        val eps = fragment.viewModel.secondContinueWatchEps
        fragment.addEpisodeToHistory(eps)
    }
}

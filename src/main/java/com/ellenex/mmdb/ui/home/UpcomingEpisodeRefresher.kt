/*
 * Asks the fragment to refresh its upcoming-episode data; all the work happens there.
 */
package com.ellenex.mmdb.ui.home

import kotlinx.coroutines.CoroutineScope

class UpcomingEpisodeRefresher(private val fragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        fragment.refreshUpcomingEpisode()
    }
}

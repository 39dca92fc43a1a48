/*
 * Refreshes a stored show's next episode to air from the show details cached in the database. It
 * then sends the show through the shared view model, and each item the update flow emits raises
 * the view model's progress count by one.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.createNextEpisodeToAir
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import kotlinx.coroutines.flow.first

internal suspend fun HomeFragment.updateStoredShowHistory(storedShow: TvShowHistoryEntity) {
    var storedShowDetails = viewModel.getTvShowDetailsDb(storedShow.id).first()
    // Keep querying until the details are present in the database
    while (storedShowDetails.isEmpty()) {
        storedShowDetails = viewModel.getTvShowDetailsDb(storedShow.id).first()
    }
    // If the details have no next episode, the stored value is set to null rather than keeping the
    // old one.
    val newNextEpisodeToAir =
        createTvShowWrapper(storedShowDetails[0].details).nextEpisodeToAir?.let {
            createNextEpisodeToAir(it)
        }
    storedShow.show.nextEpisodeToAir = newNextEpisodeToAir

    sharedViewModel.updateUpcomingEpisodeHistory(storedShow.show).collect {
        viewModel.progress.value += 1
    }
}

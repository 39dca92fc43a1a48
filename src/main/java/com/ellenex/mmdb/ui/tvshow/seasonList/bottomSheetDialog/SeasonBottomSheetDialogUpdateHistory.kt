/*
 * Marks one season of a stored show as watched, then saves the history and closes the dialog.
 * updateSeasonHistory edits the StoredTvShowHistory in place. It flags the season's aired,
 * unwatched episodes and recomputes the season's count, completion and added dates. It then
 * recomputes the show-level totals from all seasons, passes the object to the dialog's shared view
 * model with HistoryAdd.SEASON, and pops the dialog off the back stack.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.checkSeasonCompletedDate
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate

suspend fun updateSeasonHistory(
    storedShow: StoredTvShowHistory,
    dialog: SeasonBottomSheetDialog,
    seasonId: Int
) {
    //updated selected season
    val selectedSeason = storedShow.seasons.find { it.seasonId == seasonId }
    // If no season matches seasonId, no episode changes, but the show totals are still recomputed
    // and saved.
    if (selectedSeason != null) {

        for (episode in selectedSeason.episodesList) {

            // Only update episodes that have already aired and are not watched
            if (!episode.isWatched && !Commons.isDateAfterToday(episode.airDate)) {
                // Episodes already watched keep their earlier watchedDate, and episodes airing
                // after today stay unwatched.
                episode.isWatched = true
                episode.watchedDate = Commons.getTodayDate()
            }
        }

        // Update season history
        selectedSeason.watchedEpsCount = getSeasonWatchedEpisodeCount(selectedSeason.episodesList)
        // This runs after the episode flags and the count are refreshed, so it sees the season's
        // new state.
        selectedSeason.completedDate = checkSeasonCompletedDate(selectedSeason)
        // Set season added date if not already set
        if (selectedSeason.addedDate.isEmpty()) selectedSeason.addedDate = Commons.getTodayDate()
    }

    // Update show history
    storedShow.watchedEpsCount = getShowWatchedEpisodeCount(storedShow.seasons)
    // Both show totals are derived from every season, so they must follow the season update above.
    storedShow.completedDate = checkShowCompletedDate(storedShow.seasons)

    // Save updated show history
    dialog.sharedViewModel.updateTvShowHistory(storedShow, HistoryAdd.SEASON)
    // Closes the bottom sheet once the updated history has been handed to the view model.
    dialog.findNavController().popBackStack()
}

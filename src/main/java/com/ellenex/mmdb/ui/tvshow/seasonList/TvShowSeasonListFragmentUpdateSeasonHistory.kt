/*
 * Marks every already-aired episode of one season as watched, then refreshes the season and show
 * totals and sends the show to the shared view model. It mutates storedShow in place.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkSeasonCompletedDate
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount

internal suspend fun TvShowSeasonListFragment.updateSeasonHistory(storedShow: StoredTvShowHistory,
    seasonId: Int) {
  val storedSeason = storedShow.seasons.firstOrNull { it.seasonId == seasonId }
  storedSeason?.run {
    episodesList.forEach {
      // An episode whose air date is after today stays unwatched; for example, a season with
      // episodes airing yesterday and next week gets only the first marked.
      if (!it.isWatched && !Commons.isDateAfterToday(it.airDate)) {
        it.isWatched = true
        it.watchedDate = Commons.getTodayDate()
      }
    }
    watchedEpsCount = getSeasonWatchedEpisodeCount(episodesList)
    completedDate = checkSeasonCompletedDate(storedSeason)
    // Only an empty addedDate is filled, so a season added earlier keeps its original date.
    if (addedDate.isEmpty()) {
      addedDate = Commons.getTodayDate()
    }
  }
  // This runs even when no season matches seasonId, so the show totals are still recomputed and
  // sent; it must follow the season step so its counts are included.
  storedShow.run {
    watchedEpsCount = getShowWatchedEpisodeCount(seasons)
    completedDate = checkShowCompletedDate(seasons)
  }
  sharedViewModel.updateTvShowHistory(storedShow, HistoryAdd.SEASON)
}

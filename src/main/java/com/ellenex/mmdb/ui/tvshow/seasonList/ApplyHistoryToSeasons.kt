/*
 * Merges stored history and watchlist flags into each fetched season, keeps seasons with episodes,
 * and passes copies to SubmitSeasonList on the main thread.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Step 2: layer the season history and watchlist flags onto the fetched seasons,
 * then submit the list.
 */
internal class ApplyHistoryToSeasons(private val fragment: TvShowSeasonListFragment) {
    suspend operator fun invoke(pair: Pair<TvShowHistoryEntity?, List<StoredSeasonWatchlist>>) {
        val (_TvShowHistoryEntityObject, _StoredSeasonWatchlistList) = pair
        fragment.showWrapper.seasonList.forEach { seasonModel ->
            seasonModel.isWatchlist = _StoredSeasonWatchlistList.any { it.seasonId == seasonModel.id }
            // Seasons missing from history get zero watched episodes and an empty completed date.
            val storedSeasonModel = _TvShowHistoryEntityObject?.show?.seasons?.find { it.seasonId == seasonModel.id }
            seasonModel.addedDate = storedSeasonModel?.addedDate ?: ""
            // A missing or empty stored added date becomes today's date, so addedDate is never
            // left empty.
            seasonModel.addedDate.let { if (it.isEmpty()) seasonModel.addedDate = Commons.getTodayDate() }
            seasonModel.watchedEpsCount = storedSeasonModel?.watchedEpsCount ?: 0
            seasonModel.completedDate = storedSeasonModel?.completedDate ?: ""
        }

        // Filter out seasons with no episodes.
        val filtered = fragment.showWrapper.seasonList.filter { it.episodeCount != 0 }
        // Copies are stored, so later field changes on showWrapper seasons don't reach the
        // submitted list.
        fragment.seasonList = filtered.map { it.copy() }

        // Adapter submission touches the UI, so it runs on Main.
        withContext(Dispatchers.Main) {
            SubmitSeasonList(fragment).invoke(this)
        }
    }
}

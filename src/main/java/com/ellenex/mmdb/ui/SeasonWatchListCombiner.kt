/*
 * Builds one wrapper per stored watchlist season, flagged true when the show history with the same
 * show id has that season with at least one watched episode.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.wrapper.WatchListSeasonWrapper

fun combineSeasonWatchList(combinedList: Pair<List<StoredSeasonWatchlist>,
        List<TvShowHistoryEntity>>): List<WatchListSeasonWrapper> {
    return combinedList.first.map {

        WatchListSeasonWrapper(
            it,
            combinedList.second.find { t-> t.id == it.showId }?.show?.seasons
                ?.any { s -> s.seasonId == it.seasonId && s.watchedEpsCount > 0 } ?: false
            )

    }
}

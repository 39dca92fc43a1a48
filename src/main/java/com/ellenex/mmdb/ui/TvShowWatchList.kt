/*
 * Pairs each watchlist show with a flag that is true when any history entry shares its id, keeping
 * the watchlist's order.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper

suspend fun tvShowWatchList(combinedList: Pair<List<StoredTvShowWatchlist>,List<TvShowHistoryEntity>>): List<WatchListTvShowWrapper> {
    val list: MutableList<WatchListTvShowWrapper> = mutableListOf()
    combinedList.first.forEach { watchListShow ->
        val isWatched = combinedList.second.any { it.id == watchListShow.id }
        list += WatchListTvShowWrapper(watchListShow, isWatched)
    }
    return list
}

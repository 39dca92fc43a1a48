/*
 * Joins a show history list and a season watchlist into the pair shape that fillSeasonsHistory
 * takes.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist

fun seasonsHistoryPair(
    list: List<TvShowHistoryEntity>,
    list1: List<StoredSeasonWatchlist>
) : Pair<List<TvShowHistoryEntity>, List<StoredSeasonWatchlist>> {
    return list to list1
}

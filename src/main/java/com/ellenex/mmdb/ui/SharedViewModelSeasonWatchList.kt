/*
 * Bundles season watchlist entries with TV show history entities into a Pair, holding both lists
 * unchanged.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist

fun seasonWatchListPair(
    list: List<StoredSeasonWatchlist>,
    list2: List<TvShowHistoryEntity>
) = Pair(list, list2)

/*
 * Pairs the show history and episode watchlist unchanged, history first, in the shape
 * addWatchedEpisodes reads.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

internal suspend fun combineEpisodesHistory(
    flowList1: List<TvShowHistoryEntity>,
    flowList2: List<StoredEpisodeWatchlist>
): Pair<List<TvShowHistoryEntity>, List<StoredEpisodeWatchlist>> {
    val list1 = flowList1
    val list2 = flowList2

    // Returning the combined lists
    return list1 to list2
}

/*
 * Flattens show history into the given list as sections: for each show with watched episodes, a
 * header entry holding only its title, then its watched seasons sorted by season number, each
 * flagged when its season id is in the season watchlist.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.wrapper.HistorySeasonWrapper

fun fillSeasonsHistory(
    pair: Pair<List<TvShowHistoryEntity>, List<StoredSeasonWatchlist>>,
    list: ArrayList<HistorySeasonWrapper>
) {
    // Entries already in the list are kept, so calling this twice on the same list adds every
    // section again.
    pair.first
        .filter { it.show.watchedEpsCount > 0 }
        .forEach { s ->
            // header entry carrying only the show title
            list.add(
                HistorySeasonWrapper(StoredTvShowHistory.Seasons(
                    showName = s.show.title
                ))
            )
            s.show.seasons
                .filter { it.watchedEpsCount > 0 }
                .sortedBy { it.seasonNumber }
                .forEach {
                    list.add(HistorySeasonWrapper(
                        it,
                        pair.second.any { w -> it.seasonId == w.seasonId }
                    ))
                }
        }
}

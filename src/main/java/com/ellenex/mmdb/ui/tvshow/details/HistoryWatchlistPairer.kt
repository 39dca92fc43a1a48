/*
 * Bundles a show's possibly null history entry with the episode watchlist into a Pair, unchanged.
 */
package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

internal class HistoryWatchlistPairer {
    suspend operator fun invoke(history: TvShowHistoryEntity?, watchlist: List<StoredEpisodeWatchlist>) = Pair(history, watchlist)
}

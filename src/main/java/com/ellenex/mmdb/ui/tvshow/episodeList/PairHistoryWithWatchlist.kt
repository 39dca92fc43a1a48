/*
 * Bundles the optional show history with the stored episode watchlist into one pair, history
 * first.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist

suspend fun pairHistoryWithWatchlist(
	history: TvShowHistoryEntity?,
	watchlist: List<StoredEpisodeWatchlist>
) = Pair(history, watchlist)

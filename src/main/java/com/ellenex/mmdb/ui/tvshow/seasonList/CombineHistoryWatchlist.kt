package com.ellenex.mmdb.ui.tvshow.seasonList

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist

/**
 * Step 1 of the [CollectHistoryFlow] pipeline: pairs the latest history entry
 * with the latest season watchlist.
 */
internal class CombineHistoryWatchlist {
    /**
     * entity is null when the show has no history entry. Both values pass through unchanged.
     */
    operator fun invoke(
        entity: TvShowHistoryEntity?,
        list: List<StoredSeasonWatchlist>,
    ) = entity to list
}

/*
 * Orders upcoming episodes by air date in natural ascending order; compareValues ranks a null date
 * before any other.
 */
package com.ellenex.mmdb.ui.home

import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory

class UpComingEpisodeAirDateComparator :
    Comparator<StoredTvShowHistory.NextEpisodeToAir> {
    override fun compare(
        o1: StoredTvShowHistory.NextEpisodeToAir,
        o2: StoredTvShowHistory.NextEpisodeToAir
    ): Int {
        return compareValues(o1.airDate, o2.airDate)
    }
}

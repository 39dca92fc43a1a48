/*
 * Orders seasons by ascending seasonNumber, for sorting a show's season list.
 */
package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.models.tv.TvShowDetails
import kotlin.comparisons.compareValues

class SeasonNumberComparator : Comparator<TvShowDetails.Season> {
    override fun compare(o1: TvShowDetails.Season, o2: TvShowDetails.Season): Int {
        return compareValues(o1.seasonNumber, o2.seasonNumber)
    }
}

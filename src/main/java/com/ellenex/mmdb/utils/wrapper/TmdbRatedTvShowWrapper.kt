/*
 * Bundles a rated TV show with an integer type and a history flag that starts false.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.rating.TmdbRatedTVShowList

/**
 * Since historyList is a constructor var, changing it later also changes the results of equals and
 * hashCode.
 */
data class TmdbRatedTvShowWrapper(
    val type: Int,
    val show: TmdbRatedTVShowList.RequestResponse.RatedTvShow,
    var historyList: Boolean = false
)

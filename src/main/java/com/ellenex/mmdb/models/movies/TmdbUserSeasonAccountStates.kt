/*
 * Gives a season id plus one rating state per Result, where each Result pairs an id with a
 * nullable Rated.
 */
package com.ellenex.mmdb.models.movies

import com.ellenex.mmdb.models.rating.Rated

data class TmdbUserSeasonAccountStates(
    val id: Int,
    val results: List<Result>
) {

    data class Result(
        val id: Int,
        val rated: Rated?
    )
}

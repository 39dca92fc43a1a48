/*
 * Carries the user's favorite, watchlist and rating state for one item; a null rated is a separate
 * case from Rated.NotRated.
 */
package com.ellenex.mmdb.models.movies

import com.ellenex.mmdb.models.rating.Rated

data class TmdbUserAccountStates(
    val id: Int,
    val favorite: Boolean,
    val rated: Rated?,
    val watchlist: Boolean
)

/*
 * Per-episode rating state, in which a null rated is a separate case from Rated.NotRated.
 */
package com.ellenex.mmdb.models.movies

import com.ellenex.mmdb.models.rating.Rated

data class TmdbUserEpisodeAccountStates(
    val id: Int,
    val rated: Rated?
)

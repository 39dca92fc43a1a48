/*
 * Pairs a rated episode with an integer type and has no watchlist or history flag.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.rating.TmdbRatedEpisodeList

data class TmdbRatedEpisodeWrapper(val type: Int, val episode: TmdbRatedEpisodeList.RequestResponse.RatedEpisode)

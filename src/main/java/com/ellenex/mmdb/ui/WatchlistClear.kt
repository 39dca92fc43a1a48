/*
 * Maps movie, show, season and episode clears to string resource ids, which must be resolved
 * through resources before display.
 */
package com.ellenex.mmdb.ui

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class WatchlistClear(@StringRes val message: Int) {
    MOVIE(R.string.movie_cleared_from_watchlist),
    SHOW(R.string.show_cleared_from_watchlist),
    SEASON(R.string.season_cleared_from_watchlist),
    EPISODE(R.string.episode_cleared_from_watchlist)
}

/*
 * Gives each removable watchlist item kind, from movie to episode, a string resource id for its
 * removal message.
 */
package com.ellenex.mmdb.ui

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class WatchlistRemove(@StringRes val message: Int) {
    MOVIE(R.string.movie_removed_from_watchlist),
    SHOW(R.string.show_removed_from_watchlist),
    SEASON(R.string.season_removed_from_watchlist),
    EPISODE(R.string.episode_removed_from_watchlist)
}

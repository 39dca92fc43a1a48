/*
 * Maps each kind of watchlist addition to the string resource id of its confirmation message.
 */
package com.ellenex.mmdb.ui

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class WatchlistAdd(@StringRes val message: Int) {
    MOVIE(R.string.movie_added_to_watchlist),
    SHOW(R.string.show_added_to_watchlist),
    SEASON(R.string.season_added_to_watchlist),
    EPISODE(R.string.episode_added_to_watchlist)
}

/*
 * Lists the events the TMDB watchlist screen can emit: more-options and favorite clicks for a
 * movie or TV show by id, and a request to show the top app bar.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb

sealed interface WatchlistAction {
    data class OnClickMoreMovie(val showId: Int): WatchlistAction
    data class OnClickMoreTvShow(val showId: Int): WatchlistAction
    data class OnClickFavoriteMovie(val movieId: Int): WatchlistAction
    data class OnClickFavoriteTvShow(val showId: Int): WatchlistAction
    data object OnShowTopAppBar: WatchlistAction
}

/*
 * A closed set of user events for the favorites screen, so a when over it can be exhaustive; the
 * click events carry the numeric id of the chosen item.
 */
package com.ellenex.mmdb.ui.dashboard.favorite

sealed interface FavoriteAction {
    data object OnShowTopAppBar: FavoriteAction
    data class OnClickFavoriteMovie(val movieId: Int): FavoriteAction
    data class OnClickFavoriteTvShow(val showId: Int): FavoriteAction
    data class OnClickMoreMovie(val showId: Int): FavoriteAction
    data class OnClickMoreTvShow(val showId: Int): FavoriteAction
}

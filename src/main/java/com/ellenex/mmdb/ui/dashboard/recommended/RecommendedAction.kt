/*
 * User actions on the recommended screen as a sealed set; click actions carry the Int id of the
 * movie or show involved.
 */
package com.ellenex.mmdb.ui.dashboard.recommended

sealed interface RecommendedAction {

    data object OnShowTopAppBar: RecommendedAction

    data class OnClickRecommendedMovie(val movieId: Int): RecommendedAction
    data class OnClickMoreMovie(val showId: Int): RecommendedAction

    data class OnClickRecommendedTvShow(val showId: Int): RecommendedAction
    data class OnClickMoreTvShow(val showId: Int): RecommendedAction

}

/*
 * Closed set of click actions that the season list screen reports to its handler.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

sealed interface MyRatingsSeasonListActions {
    data object OnClickRetry : MyRatingsSeasonListActions
    data class OnClickSeason(val seasonNumber: Int) : MyRatingsSeasonListActions
}

/*
 * Names each dashboard entry as a singleton object; because the interface is sealed,
 * DashboardFragment's handler can cover every case without an else branch.
 */
package com.ellenex.mmdb.ui.dashboard

sealed interface DashboardAction {
    object OnOpenWatchlist : DashboardAction
    object OnOpenCollection : DashboardAction
    object OnOpenHistory : DashboardAction
    object OnOpenFavorite : DashboardAction
    object OnOpenMyRatings : DashboardAction
    object OnOpenMyLists : DashboardAction
    object OnOpenRecommended : DashboardAction
    object OnOpenShowProgress : DashboardAction
}

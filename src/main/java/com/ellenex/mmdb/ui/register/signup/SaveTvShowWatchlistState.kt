/*
 * States of saving a TV show watchlist: idle, loading, saving, finished, no logged-in user, or an
 * error carrying its message.
 */
package com.ellenex.mmdb.ui.register.signup

sealed class SaveTvShowWatchlistState {
    data object Idle : SaveTvShowWatchlistState()
    data object Loading : SaveTvShowWatchlistState()
    data object Saving : SaveTvShowWatchlistState()
    data object FinishedSaving : SaveTvShowWatchlistState()
    data object UserNotLoggedIn : SaveTvShowWatchlistState()
    data class Error(val message: String) : SaveTvShowWatchlistState()
}

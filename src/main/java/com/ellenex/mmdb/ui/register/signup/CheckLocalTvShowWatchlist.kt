package com.ellenex.mmdb.ui.register.signup

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist

private suspend fun SignUpFragment.checkLocalTvShowWatchlist(storedTvShowWatchlist: List<StoredTvShowWatchlist>) {
    // Without a signed-in MmdbUser uid, nothing is saved and no navigation happens.
    val uid = (MyApplication.user as? User.MmdbUser)?.uid ?: return
    // collect suspends until the flow ends. Only FinishedSaving leads home, and errors are only
    // logged.
    sharedViewModel.saveTvShowWatchlist(storedTvShowWatchlist, uid).collect {
        when (it) {
            is SaveTvShowWatchlistState.Error -> logError(it.message)
            SaveTvShowWatchlistState.FinishedSaving -> navigateToHomeScreen()
            SaveTvShowWatchlistState.Idle -> {}
            SaveTvShowWatchlistState.Loading -> {}
            SaveTvShowWatchlistState.Saving -> {}
            SaveTvShowWatchlistState.UserNotLoggedIn -> logError("User not logged in!")
        }
    }
}

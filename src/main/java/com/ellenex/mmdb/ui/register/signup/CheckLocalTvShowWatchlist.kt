package com.ellenex.mmdb.ui.register.signup

import android.util.Log
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

private const val TAG = "SignUpFragment"

private suspend fun SignUpFragment.checkLocalTvShowWatchlist(storedTvShowWatchlist: List<StoredTvShowWatchlist>) {
    // Without a signed-in MmdbUser uid, nothing is saved and no navigation happens.
    val uid = (MyApplication.user as? User.MmdbUser)?.uid ?: return
    // Each saved show reads as Saving and the end of the save as FinishedSaving. collect suspends
    // until the flow ends. Only FinishedSaving leads home, and errors are only logged.
    sharedViewModel.saveTvShowWatchlist(storedTvShowWatchlist, uid)
        .map<Int, SaveTvShowWatchlistState> { SaveTvShowWatchlistState.Saving }
        .onCompletion { if (it == null) emit(SaveTvShowWatchlistState.FinishedSaving) }
        .collect {
        when (it) {
            is SaveTvShowWatchlistState.Error -> Log.e(TAG, it.message)
            SaveTvShowWatchlistState.FinishedSaving -> goBackHome()
            SaveTvShowWatchlistState.Idle -> {}
            SaveTvShowWatchlistState.Loading -> {}
            SaveTvShowWatchlistState.Saving -> {}
            SaveTvShowWatchlistState.UserNotLoggedIn -> Log.e(TAG, "User not logged in!")
        }
    }
}

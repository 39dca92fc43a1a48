/*
 * Saves the movie history for the user and passes each emitted sync state to
 * aggregateProgressCounter until the flow completes.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredMovie

suspend fun LoginFragment.syncMovieHistoryListToFirestore(movieListForFirestore: List<StoredMovie>, userId: String) {
    val syncState = sharedViewModel.saveMovieHistoryList(movieListForFirestore, userId)
    syncState.collect { state ->
        aggregateProgressCounter(state)
    }
}

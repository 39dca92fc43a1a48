/*
 * Holds a movie list and a user id so that invoke can later pass both, unchanged, to the
 * fragment's syncMovieHistoryList.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredMovie

class SyncMovieHistoryAction(
    private val fragment: LoginFragment,
    private val movies: List<StoredMovie>,
    private val userId: String
) {
    suspend operator fun invoke() {
        fragment.syncMovieHistoryList(movies, userId)
    }
}

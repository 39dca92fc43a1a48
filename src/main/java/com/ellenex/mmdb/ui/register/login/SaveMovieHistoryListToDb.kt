/*
 * Hands the given movie history list to sharedViewModel's saveMovieHistoryList, passing no user
 * id.
 */
package com.ellenex.mmdb.ui.register.login

import com.ellenex.mmdb.utils.dataStore.StoredMovie

suspend fun LoginFragment.saveMovieHistoryListToDb(movieListForDb: List<StoredMovie>) {
    sharedViewModel.saveMovieHistoryList(movieListForDb)
}

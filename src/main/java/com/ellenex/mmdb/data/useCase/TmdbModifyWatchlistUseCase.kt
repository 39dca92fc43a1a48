/*
 * Posts a PostWatchlist.Request for one account through the remote repository and returns the
 * reply as a NetworkResult. The Application is used only for the connectivity check, which must
 * pass before the repository is called. An offline call returns an error immediately. The HTTP
 * response is then matched against ordered branches, so the first matching condition decides the
 * message the caller sees.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.watchlist.PostWatchlist
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbModifyWatchlistUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    /**
     * Sends request to the watchlist endpoint for accountId. Exceptions from the request are returned
     * as NetworkResult.Error.
     */
    suspend operator fun invoke(
        sessionId: String,
        accountId: String,
        request: PostWatchlist.Request
    ): NetworkResult<PostWatchlist.Response> {
        return if (application.hasInternetConnection()) {
            try {
                // Arguments are positional and must follow the repository order: key, session,
                // account, request.
                val response = repository.remote.modifyTmdbWatchlist(
                    "YOUR_TMDB_API_KEY", sessionId, accountId, request
                )
                when {
                    response.isSuccessful -> {
                        // Success keeps the body exactly as returned, including null.
                        NetworkResult.Success(response.body())
                    }

                    // This is a case-sensitive substring test on the HTTP status message, for
                    // example "read timeout" matches while "Timeout" does not.
                    response.message().toString().contains("timeout") -> {
                        NetworkResult.Error(message = "Timeout")
                    }

                    // Reached only when the response failed and its message lacks "timeout".
                    response.body() == null -> {
                        NetworkResult.Error(message = "Modify Movie/Show to Watchlist Body is null")
                    }

                    else -> {
                        NetworkResult.Error(message = response.message())
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error(message = e.message)
            }
        } else {
            // The connectivity check decides this path before any request is built.
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

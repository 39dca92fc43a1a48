/*
 * Fetches the session user's account states for a single episode, identified by show id, season
 * number and episode number, and wraps the result in a NetworkResult. When no connection is
 * reported, it returns an error without sending a request. Any exception raised by the remote call
 * is caught and returned as an error carrying the exception's message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.movies.TmdbUserEpisodeAccountStates
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbUserEpisodeAccountStatesUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(
        showId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        sessionId: String
    ): NetworkResult<TmdbUserEpisodeAccountStates> {
        if (application.hasInternetConnection()) {
            return try {
                val response = repository.remote.getTmdbUserEpisodeAccountStates(showId, seasonNumber,
                    episodeNumber, "YOUR_TMDB_API_KEY", sessionId)
                when {
                    // A successful response yields Success even when its body is null, because the
                    // body is passed through without a check.
                    response.isSuccessful -> NetworkResult.Success(response.body())
                    response.message().toString().contains("timeout") -> NetworkResult.Error(null, "Timeout")
                    response.body() == null -> NetworkResult.Error(null, "TMDB user account states Body is null")
                    else -> NetworkResult.Error(null, response.message())
                }
            } catch (e: Exception) {
                NetworkResult.Error(null, e.message)
            }
        } else {
            return NetworkResult.Error(null, "No internet connection.")
        }
    }
}

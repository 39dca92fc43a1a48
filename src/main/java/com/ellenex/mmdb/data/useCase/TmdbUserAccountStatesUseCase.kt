/*
 * Fetches the session user's account states for one item of the given type from the remote source
 * and maps the response to a NetworkResult. The checks run in a fixed order: connectivity first,
 * then HTTP success, then a timeout in the status message, then a null body, and finally the raw
 * status message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbUserAccountStatesUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(type: String, movieId: Int, sessionId: String): NetworkResult<TmdbUserAccountStates> {
        if (application.hasInternetConnection()) {
            return try {
                val response = repository.remote.getTmdbUserAccountStates(type, movieId, "YOUR_TMDB_API_KEY", sessionId)
                when {
                    response.isSuccessful -> NetworkResult.Success(response.body())
                    response.message().toString().contains("timeout") -> NetworkResult.Error(null, "Timeout")
                    // This branch is reached only for unsuccessful responses, so the message
                    // reports a missing body on an error reply.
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

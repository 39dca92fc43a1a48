/*
 * Deletes the session user's rating of one media item through the repository's remote source and
 * turns the outcome into a NetworkResult. Connectivity is checked before any request is made.
 * Exceptions thrown by the call become error results rather than being passed on to the caller.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbRatingDeleteUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(mediaType: String, mediaId: Int, sessionId: String): NetworkResult<TmdbUserRating.Response> {
        if (application.hasInternetConnection()) {
            return try {
                val response = repository.remote.deleteTmdbRating(mediaType, mediaId, "YOUR_TMDB_API_KEY", sessionId)
                // Branches are tried in order, so a successful response is never checked for a
                // timeout. The timeout test on the HTTP status message is case-sensitive.
                when {
                    response.isSuccessful -> {
                        NetworkResult.Success(response.body())
                    }
                    response.message().toString().contains("timeout") -> {
                        NetworkResult.Error(null, "Timeout")
                    }
                    response.body() == null -> {
                        NetworkResult.Error(null, "Error occurred.")
                    }
                    else -> {
                        NetworkResult.Error(null, response.message())
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error(null, e.message)
            }
        } else {
            // No request is made when the connection check fails.
            return NetworkResult.Error(null, "No internet connection.")
        }
    }
}

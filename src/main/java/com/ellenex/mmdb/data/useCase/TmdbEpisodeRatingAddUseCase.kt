/*
 * Sends a user rating for a single TV episode to the remote repository and turns every outcome
 * into a NetworkResult. The connectivity check runs first, so an offline call returns an error
 * without calling the repository. Otherwise the HTTP response is matched against a fixed branch
 * order, and any thrown exception also becomes NetworkResult.Error.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbEpisodeRatingAddUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(
        showId: Int,
        seasonUmber: Int,
        episodeNumber: Int,
        sessionId: String,
        body: TmdbUserRating.PostRequest
    ): NetworkResult<TmdbUserRating.Response> {
        return if (application.hasInternetConnection()) {
            try {
                // The named arguments stay in their declared positions, which Kotlin requires so
                // that the key, sessionId and body can follow positionally. Reordering the named
                // ones breaks the call.
                val response = repository.remote.addTmdbEpisodeRating(
                    showId = showId, seasonUmber = seasonUmber, episodeNumber = episodeNumber,
                    "YOUR_TMDB_API_KEY", sessionId, body
                )
                when {
                    response.isSuccessful -> {
                        // response.body() is wrapped as is, so a successful response with no
                        // content yields Success holding null.
                        NetworkResult.Success(response.body())
                    }

                    response.message().toString().contains("timeout") -> {
                        NetworkResult.Error(message = "Timeout")
                    }

                    response.body() == null -> {
                        NetworkResult.Error(message = "Error occurred.")
                    }

                    else -> {
                        NetworkResult.Error(message = response.message())
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error(message = e.message)
            }
        } else {
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

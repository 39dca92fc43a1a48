/*
 * Removes the user's rating from a single TV episode through the remote repository and returns the
 * outcome as a NetworkResult. The steps match the rating-add case, only without a request body. An
 * offline call ends at once with an error, and a successful response is wrapped unchanged.
 * Failures are sorted by message text and body before falling back to the server message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbEpisodeRatingDeleteUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(
        showId: Int,
        seasonUmber: Int,
        episodeNumber: Int,
        sessionId: String,
    ): NetworkResult<TmdbUserRating.Response> {
        return if (application.hasInternetConnection()) {
            try {
                val response = repository.remote.deleteTmdbEpisodeRating(
                    showId = showId, seasonUmber = seasonUmber, episodeNumber = episodeNumber,
                    "YOUR_TMDB_API_KEY", sessionId
                )
                when {
                    response.isSuccessful -> {
                        NetworkResult.Success(response.body())
                    }

                    // The match is case-sensitive, so a message such as "Gateway Timeout" skips
                    // this branch and goes on to the null-body check.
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

/*
 * Sends a user rating for a movie or show, selected by mediaType and mediaId, to the remote
 * repository and wraps the result in a NetworkResult. The structure matches the episode-rating
 * case. The connectivity check comes first, response branches are tested in order, and exceptions
 * are converted to NetworkResult.Error with their message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbRatingAddUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(
        mediaType: String,
        mediaId: Int,
        sessionId: String,
        body: TmdbUserRating.PostRequest
    ): NetworkResult<TmdbUserRating.Response> {
        return if (application.hasInternetConnection()) {
            try {
                // mediaType and mediaId go straight to addTmdbRating without any checks here. The
                // named pair keeps its declared positions so that the key, sessionId and body can
                // follow positionally.
                val response = repository.remote.addTmdbRating(
                    mediaType = mediaType, id = mediaId,
                    "YOUR_TMDB_API_KEY", sessionId, body
                )
                when {
                    response.isSuccessful -> {
                        NetworkResult.Success(response.body())
                    }

                    // Checked before the body, so a timeout message wins over the generic
                    // null-body error.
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

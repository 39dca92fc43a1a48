/*
 * Posts a PostFavorite.Request for one account through the remote repository and maps the reply
 * into a NetworkResult. The class holds no state of its own. The Application serves only the
 * connectivity test that runs before any request. The response is classified in order: success, a
 * timeout mentioned in the message, a missing body, and finally the server's message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.favorite.PostFavorite
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbModifyFavoriteUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    /**
     * Sends modifyFavoriteRequest to the favorite endpoint for accountId. Every failure path returns
     * NetworkResult.Error.
     */
    suspend operator fun invoke(
        sessionId: String,
        accountId: String,
        modifyFavoriteRequest: PostFavorite.Request
    ): NetworkResult<PostFavorite.Response> {
        return if (application.hasInternetConnection()) {
            try {
                // sessionId and accountId are both Strings, so swapping them still compiles but
                // sends each value in the other's place.
                val response = repository.remote.modifyTmdbFavorite(
                    "YOUR_TMDB_API_KEY", sessionId, accountId, modifyFavoriteRequest
                )
                when {
                    response.isSuccessful -> {
                        NetworkResult.Success(response.body())
                    }

                    // Because this check comes first, a timeout message is labelled "Timeout" even
                    // when the body is also null.
                    response.message().toString().contains("timeout") -> {
                        NetworkResult.Error(message = "Timeout")
                    }

                    response.body() == null -> {
                        NetworkResult.Error(message = "Modify Movie/Show to favorite Body is null")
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

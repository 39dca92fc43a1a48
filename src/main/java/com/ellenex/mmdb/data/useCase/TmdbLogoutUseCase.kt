/*
 * Ends a session identified by the access token through the remote repository and reports the
 * reply as a NetworkResult. The internet check gates the request. The repository call is wrapped
 * so that network exceptions come back as NetworkResult.Error carrying the exception message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.loginTmdb.TmdbLogout
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbLogoutUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(accessToken: String): NetworkResult<TmdbLogout.Response> {
        return if (application.hasInternetConnection()) {
            try {
                val response = repository.remote.tmdbLogout(
                    accessToken = accessToken, "YOUR_TMDB_API_KEY"
                )
                // Branches are tried from top to bottom. Success wins even when the body is null,
                // and the timeout text check comes before the null-body check.
                when {
                    response.isSuccessful -> {
                        NetworkResult.Success(response.body())
                    }

                    response.message().toString().contains("timeout") -> {
                        NetworkResult.Error(message = "Timeout")
                    }

                    response.body() == null -> {
                        NetworkResult.Error(message = "Create Session Body is null")
                    }

                    else -> {
                        NetworkResult.Error(message = response.message())
                    }
                }
            } catch (e: Exception) {
                // e.message can be null, for example for an exception built without a message, so
                // this Error may carry no text.
                NetworkResult.Error(message = e.message)
            }
        } else {
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

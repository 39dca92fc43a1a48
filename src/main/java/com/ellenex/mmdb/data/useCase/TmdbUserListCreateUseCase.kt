/*
 * Creates a new list for the session user from the given request body and reports the outcome as a
 * NetworkResult. Connectivity is checked first. An unsuccessful reply becomes an error whose
 * message depends on whether the reply mentions a timeout or has no body.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.myList.CreateList
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbUserListCreateUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(body: CreateList.Request, sessionId: String): NetworkResult<CreateList.Response> {
        if (application.hasInternetConnection()) {
            return try {
                val response = repository.remote.createTmdbList("YOUR_TMDB_API_KEY", sessionId, body)
                when {
                    response.isSuccessful -> {
                        NetworkResult.Success(response.body())
                    }
                    // Only the lowercase word timeout inside the HTTP status message matches here.
                    // Any other unsuccessful reply falls through to the null-body and fallback
                    // checks.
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
            } catch (e: java.lang.Exception) {
                NetworkResult.Error(null, e.message)
            }
        } else {
            return NetworkResult.Error(null, "No internet connection.")
        }
    }
}

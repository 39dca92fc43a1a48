/*
 * Looks up an IMDb identifier through the repository's remote source and turns every outcome into
 * a NetworkResult, so callers never handle a raw response or exception. Connectivity is checked
 * first and, when offline, the network is never called; otherwise the response is classified in a
 * fixed order, and any thrown exception becomes one fallback error.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.find.FindOnImdb
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class ImdbDetailsUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(imdbId: String): NetworkResult<FindOnImdb> {
        if (!hasInternetConnection(application)) {
            return NetworkResult.Error(message = "No internet connection.")
        }
        return try {
            val response =
                repository.remote.getFindImdb(imdbId, "YOUR_API_KEY", MyApplication.appLanguage)
            when {
                response.isSuccessful -> {
                    // The body is passed through as is, so a successful response with no body
                    // still yields Success, not the null-body error below.
                    NetworkResult.Success(response.body())
                }

                response.message().toString().contains("timeout") -> {
                    NetworkResult.Error(message = "Timeout")
                }

                response.code() == 402 -> {
                    NetworkResult.Error(message = "Invalid API key. Please contact the developer.")
                }

                response.body() == null -> {
                    NetworkResult.Error(message = "Data not found.")
                }

                else -> {
                    NetworkResult.Error(message = response.message())
                }
            }
        } catch (e: Exception) {
            NetworkResult.Error(message = "Person not found.")
        }
    }
}

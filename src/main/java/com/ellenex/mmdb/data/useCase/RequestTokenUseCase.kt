/*
 * Asks the repository's remote source for a new request token and wraps the result in a
 * NetworkResult. No language or id is sent, and an offline device gets an error before any
 * request; the missing-body branch and the exception handler share the same message, so the two
 * cases cannot be told apart from the result alone.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.loginTmdb.TmdbToken
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class RequestTokenUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(): NetworkResult<TmdbToken.RequestTokenResponse> {
        if (!hasInternetConnection(application)) {
            return NetworkResult.Error(message = "No internet connection.")
        }
        return try {
            val response = repository.remote.createRequestToken("YOUR_API_KEY")
            when {
                response.isSuccessful -> {
                    // A successful response is wrapped even if its body is null.
                    NetworkResult.Success(response.body())
                }

                response.message().toString().contains("timeout") -> {
                    NetworkResult.Error(message = "Timeout")
                }

                response.body() == null -> {
                    NetworkResult.Error(message = "Request token not found.")
                }

                else -> {
                    NetworkResult.Error(message = response.message())
                }
            }
        } catch (e: Exception) {
            NetworkResult.Error(message = "Request token not found.")
        }
    }
}

/*
 * Turns a token into a user session through the repository's remote createSession call, returning
 * NetworkResult.Success with the response body or an Error. When hasInternetConnection reports no
 * connection, the request is skipped entirely.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.loginTmdb.UserSession
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class CreateSessionUseCase @Inject constructor (
    private val repository: Repository,
    private val application: Application
) {
    /**
     * The token goes out with the fixed key string. A successful response is returned even with a
     * null body, while a "timeout" message, a null body and other failures each map to their own
     * Error text.
     */
    suspend operator fun invoke(token: String): NetworkResult<UserSession.Response>{
        return if (hasInternetConnection(application)) {
            try {
                val response = repository.remote.createSession(token, "YOUR_TMDB_API_KEY")
                if (response.isSuccessful) NetworkResult.Success(response.body())
                else if (response.message().toString().contains("timeout"))
                    NetworkResult.Error(message = "Timeout")
                else if (response.body() == null)
                    NetworkResult.Error(message = "Create Session Body is null")
                else NetworkResult.Error(message = response.message())
            } catch (e: Exception){
                NetworkResult.Error(message = e.message)
            }
        } else{
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

/*
 * Ends a session by sending its id to the repository's remote deleteSession call after a
 * connectivity check. The outcome comes back as a NetworkResult wrapping the delete response or an
 * Error message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.loginTmdb.UserSession
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class DeleteSessionUseCase @Inject constructor (
    private val repository: Repository,
    private val application: Application
) {
    /**
     * sessionId is passed as is. The response goes through the same order of checks as the
     * session-creation use case, including its null-body message text.
     */
    suspend operator fun invoke(sessionId: String): NetworkResult<UserSession.DeleteResponse>{
        return if (hasInternetConnection(application)) {
            try {
                val response = repository.remote.deleteSession(sessionId, "YOUR_TMDB_API_KEY")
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

/*
 * Retrieves the account for a session id from the repository's remote source and wraps it in a
 * NetworkResult. A missing connection is reported before any request. Otherwise the response is
 * mapped to Success or to an Error with a message, and thrown exceptions pass their message on.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.loginTmdb.UserAccount
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class UserAccountUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application,
) {
    suspend operator fun invoke(
        sessionId: String
    ): NetworkResult<UserAccount> {

        // internet check
        if (!application.hasInternetConnection())
            return NetworkResult.Error(message = "No internet connection.")

        return try {
            // sessionId is not checked here, so any value, even an empty one, is sent to the
            // remote call.
            val response = repository.remote.getUserAccount(
                "YOUR_TMDB_API_KEY",
                sessionId
            )
            if (response.isSuccessful)
                NetworkResult.Success(response.body())
            else if (response.message().toString().contains("timeout"))
                NetworkResult.Error(message = "Timeout")
            else if (response.body() == null) {
                NetworkResult.Error(message = "User Account Body is null")
            } else
                NetworkResult.Error(message = response.message())
        } catch (e: Exception) {
            // e.message can be null, so an Error from this path may carry no message.
            NetworkResult.Error(message = e.message)
        }
    }
}

/*
 * Fetches details for one person by id, in the app's current language, and converts the outcome
 * into a NetworkResult. The connectivity check gates the request; then the response is matched
 * against success, a timeout message, status 402, a missing body and finally the server's message,
 * in that order, while any exception becomes a fixed error.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.people.PeopleDetails
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class PeopleDetailsUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(personId: Int): NetworkResult<PeopleDetails> {
        if (!hasInternetConnection(application)) {
            return NetworkResult.Error(message = "No internet connection.")
        }
        return try {
            val response = repository.remote.getPeopleDetails(
                personId,
                "YOUR_API_KEY",
                MyApplication.appLanguage
            )
            when {
                response.isSuccessful -> {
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
                    // Reached only when the response is unsuccessful, its message lacks "timeout",
                    // its code is not 402 and it still carries a body; the server's status message
                    // is returned unchanged.
                    NetworkResult.Error(message = response.message())
                }
            }
        } catch (e: Exception) {
            NetworkResult.Error(message = "Person not found.")
        }
    }
}

/*
 * Fetches the list of languages from the repository's remote source and wraps the outcome in a
 * NetworkResult. An offline device gets an error without any network call being made.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.languages.Language
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class LanguagesUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(): NetworkResult<List<Language>> {
        if (!hasInternetConnection(application)) {
            return NetworkResult.Error(message = "No internet connection.")
        }
        return try {
            val response = repository.remote.getLanguages("YOUR_API_KEY")
            when {
                response.isSuccessful -> {
                    NetworkResult.Success(response.body())
                }

                // Only reached for unsuccessful responses; the match is case-sensitive, so a
                // message of "Read timeout" maps to Timeout while a message of "Timeout" falls
                // through to the later branches.
                response.message().toString().contains("timeout") -> {
                    NetworkResult.Error(message = "Timeout")
                }

                response.body() == null -> {
                    NetworkResult.Error(message = "Languages list not found.")
                }

                else -> {
                    NetworkResult.Error(message = response.message())
                }
            }
        } catch (e: Exception) {
            NetworkResult.Error(message = "Languages list not found.")
        }
    }
}

/*
 * Fetches a movie collection by numeric id, in the current app language, and reduces the response
 * or any exception to a NetworkResult. Connectivity is checked before the request, and the
 * response branches are tested top to bottom, so the first matching condition decides the error
 * message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.collections.Collection
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class MovieCollectionUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(collectionId: Int): NetworkResult<Collection> {
        if (!hasInternetConnection(application)) {
            return NetworkResult.Error(message = "No internet connection.")
        }
        return try {
            val response = repository.remote.getCollection(
                collectionId,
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

                // Tested after the timeout check: a 402 response with message "Payment Required"
                // lands here, but a 402 whose message contains "timeout" reports Timeout instead.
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
            // Any exception from the request or from reading the response ends here with one fixed
            // message.
            NetworkResult.Error(message = "Collection not found.")
        }
    }
}

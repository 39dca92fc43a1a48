/*
 * Removes an item from one of the user's lists through the remote source and wraps the reply in a
 * NetworkResult. It follows the same steps as the add and create list use cases: a connectivity
 * check, the remote call, and then an ordered classification of the response. Thrown exceptions
 * are turned into errors.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.myList.DeleteListItem
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

/**
 * Removes the item described by requestBody from the user list listId for the session user.
 */
class TmdbUserListDeleteItemUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(listId: Int, sessionId: String, requestBody: DeleteListItem.Request): NetworkResult<DeleteListItem.Response> {
        if (application.hasInternetConnection()) {
            return try {
                val response = repository.remote.deleteTmdbListItem(listId, "YOUR_TMDB_API_KEY", sessionId, requestBody)
                when {
                    response.isSuccessful -> {
                        NetworkResult.Success(response.body())
                    }
                    response.message().toString().contains("timeout") -> {
                        NetworkResult.Error(null, "Timeout")
                    }
                    response.body() == null -> {
                        NetworkResult.Error(null, "Error occurred.")
                    }
                    else -> {
                        // Any unsuccessful reply that has a body and no timeout text lands here,
                        // and the HTTP status message is passed through unchanged.
                        NetworkResult.Error(null, response.message())
                    }
                }
            } catch (e: java.lang.Exception) {
                // This covers failures thrown by the call itself, such as network I/O errors. It
                // reports the exception's message, which may be null.
                NetworkResult.Error(null, e.message)
            }
        } else {
            return NetworkResult.Error(null, "No internet connection.")
        }
    }
}

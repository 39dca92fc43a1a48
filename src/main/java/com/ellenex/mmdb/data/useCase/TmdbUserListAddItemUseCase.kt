/*
 * Posts an item to one of the user's lists through the remote source and converts the reply into a
 * NetworkResult. Nothing is sent when no connection is reported. Exceptions are caught and
 * reported as errors that carry the exception's message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.myList.AddListItem
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

/**
 * Adds the item described by requestBody to the user list listId, acting as the session user.
 */
class TmdbUserListAddItemUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(listId: Int, sessionId: String, requestBody: AddListItem.Request): NetworkResult<AddListItem.Response> {
        if (application.hasInternetConnection()) {
            return try {
                // The API key is passed alongside the session id, and the request body is sent
                // exactly as given, with no validation here.
                val response = repository.remote.addTmDbListItem(listId, "YOUR_TMDB_API_KEY", sessionId, requestBody)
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
                        NetworkResult.Error(null, response.message())
                    }
                }
            } catch (e: java.lang.Exception) {
                NetworkResult.Error(null, e.message)
            }
        } else {
            // This is returned before any network call when the connection check fails.
            return NetworkResult.Error(null, "No internet connection.")
        }
    }
}

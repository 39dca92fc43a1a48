/*
 * Fetches the details of one user list by id for the given session and returns them as
 * NetworkResult<ListDetails>. When the device is offline it returns an Error without sending any
 * request. Otherwise a when block classifies the remote response, and any exception thrown during
 * the call becomes an Error.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbUserListDetailUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {

    suspend operator fun invoke(listId: Int, sessionId: String): NetworkResult<ListDetails> {
        return if (hasInternetConnection(application)) {
            try {
                val tmdbUserListDetailsResponse = repository.remote.getTmdbListDetails(
                    list_id = listId,
                    tmdb_api_key = "YOUR_TMDB_API_KEY",
                    session_id = sessionId
                )
                when {
                    tmdbUserListDetailsResponse.isSuccessful -> {
                        NetworkResult.Success(tmdbUserListDetailsResponse.body())
                    }
                    // The contains check is case-sensitive, so "timeout" matches "Socket timeout"
                    // but not "Timeout". A matching failure reports the fixed text "Timeout".
                    tmdbUserListDetailsResponse.message().toString().contains("timeout") -> {
                        NetworkResult.Error(message = "Timeout")
                    }
                    tmdbUserListDetailsResponse.body() == null -> {
                        NetworkResult.Error(message = "Error occurred.")
                    }
                    else -> {
                        NetworkResult.Error(message = tmdbUserListDetailsResponse.message())
                    }
                }
            } catch (e: Exception) {
                // The exception's message may be null, and then the Error carries no text.
                NetworkResult.Error(message = e.message)
            }
        } else {
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

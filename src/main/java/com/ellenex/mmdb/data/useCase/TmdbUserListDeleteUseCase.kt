/*
 * Deletes one user list on the remote service by list id and session id, and returns the outcome
 * as a NetworkResult<DeleteList>. It checks connectivity first, then makes the remote call, and
 * maps either the response or any thrown exception to Success or Error with a short message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.myList.DeleteList
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbUserListDeleteUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {

    suspend operator fun invoke(listId: Int, sessionId: String): NetworkResult<DeleteList> {
        return if (hasInternetConnection(application)) {
            try {
                val tmdbUserListDetailsResponse = repository.remote.deleteTmdbList(
                    list_id = listId,
                    tmdb_api_key = "YOUR_TMDB_API_KEY",
                    session_id = sessionId
                )
                // The branches are tried in order, so a successful response wins even if its
                // message mentions a timeout. A failed response whose status message contains the
                // lowercase word "timeout", such as "Read timeout", becomes Error("Timeout")
                // before the null-body check runs.
                when {
                    tmdbUserListDetailsResponse.isSuccessful -> {
                        NetworkResult.Success(tmdbUserListDetailsResponse.body())
                    }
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
                NetworkResult.Error(message = e.message)
            }
        } else {
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

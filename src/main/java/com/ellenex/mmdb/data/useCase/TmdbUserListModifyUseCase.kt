/*
 * Updates one user list on the remote service with the fields in a ModifyList.Request and reports
 * the result as a NetworkResult<ModifyList.Response>. The connectivity check, the remote call and
 * the response mapping run in that order inside one suspend call, so callers must invoke it from a
 * coroutine.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.myList.ModifyList
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbUserListModifyUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {

    suspend operator fun invoke(
        listId: Int,
        sessionId: String,
        modifyListRequest: ModifyList.Request
    ): NetworkResult<ModifyList.Response> {
        return if (hasInternetConnection(application)) {
            try {
                val tmdbUserListUpdateItemResponse = repository.remote.modifyTmDbList(
                    list_id = listId,
                    tmdb_api_key = "YOUR_TMDB_API_KEY",
                    session_id = sessionId,
                    body = modifyListRequest
                )
                // For example, an unsuccessful response with the message "Not Found" and a
                // non-null body skips the timeout and null-body branches and returns Error("Not
                // Found").
                when {
                    tmdbUserListUpdateItemResponse.isSuccessful -> {
                        NetworkResult.Success(tmdbUserListUpdateItemResponse.body())
                    }
                    tmdbUserListUpdateItemResponse.message().toString().contains("timeout") -> {
                        NetworkResult.Error(message = "Timeout")
                    }
                    tmdbUserListUpdateItemResponse.body() == null -> {
                        NetworkResult.Error(message = "Error occurred.")
                    }
                    else -> {
                        NetworkResult.Error(message = tmdbUserListUpdateItemResponse.message())
                    }
                }
            } catch (e: Exception) {
                // Any Exception thrown by the remote call or by the response mapping is not
                // rethrown; it is returned as an Error that carries the exception's message.
                NetworkResult.Error(message = e.message)
            }
        } else {
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

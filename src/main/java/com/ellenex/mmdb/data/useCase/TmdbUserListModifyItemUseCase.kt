/*
 * Changes the items of one user list by passing the ModifyListItem.Request body unchanged to the
 * remote call, together with the list id and session id. The response becomes a
 * NetworkResult<ModifyListItem.Response>: Success with the body when the request succeeded, or
 * otherwise an Error whose text comes from the first rule that matches.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.myList.ModifyListItem
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbUserListModifyItemUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {

    suspend operator fun invoke(
        listId: Int,
        sessionId: String,
        body: ModifyListItem.Request
    ): NetworkResult<ModifyListItem.Response> {
        // When the device is offline, no request is sent and the caller gets Error("No internet
        // connection.") at once.
        return if (hasInternetConnection(application)) {
            try {
                val tmdbUserListUpdateItemResponse = repository.remote.modifyTmDbListItem(
                    list_id = listId,
                    tmdb_api_key = "YOUR_TMDB_API_KEY",
                    session_id = sessionId,
                    body = body
                )
                when {
                    tmdbUserListUpdateItemResponse.isSuccessful -> {
                        NetworkResult.Success(tmdbUserListUpdateItemResponse.body())
                    }
                    tmdbUserListUpdateItemResponse.message().toString().contains("timeout") -> {
                        NetworkResult.Error(message = "Timeout")
                    }
                    // This branch is reached only for unsuccessful responses that were not flagged
                    // as timeouts. An empty body here yields the generic message instead of the
                    // status text.
                    tmdbUserListUpdateItemResponse.body() == null -> {
                        NetworkResult.Error(message = "Error occurred.")
                    }
                    else -> {
                        NetworkResult.Error(message = tmdbUserListUpdateItemResponse.message())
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

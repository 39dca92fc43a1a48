/*
 * Loads the details of one TV show by id from the repository's remote source, in the language held
 * by MyApplication.appLanguage when the call is made, and wraps the result in a NetworkResult.
 * Connectivity is checked first, so nothing is sent offline.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TvShowDetailsUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application,
) {
    suspend operator fun invoke(
        tvshowId: Int
    ): NetworkResult<TvShowDetails> {
        // internet check
        if (!application.hasInternetConnection())
            return NetworkResult.Error(message = "No internet connection.")
        return try {
            val response = repository.remote.getTvShowDetails(
                tvshowId,
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage
            )
            // A success wraps the body as returned, even if null; failures are checked for
            // "timeout" in the message, then for a null body, before falling back to the response
            // message.
            if (response.isSuccessful) {
                val tvShowDetails = response.body()
                NetworkResult.Success(tvShowDetails)
            } else if (response.message().toString().contains("timeout")) {
                NetworkResult.Error(message = "Timeout")
            } else if (response.body() == null) {
                NetworkResult.Error(message = "Data not found.")
            } else {
                NetworkResult.Error(message = response.message())
            }
        } catch (e: Exception) {
            // The exception's own message is dropped: every thrown exception gives this same fixed
            // text.
            NetworkResult.Error(message = "TV Show details not found.")
        }
    }
}

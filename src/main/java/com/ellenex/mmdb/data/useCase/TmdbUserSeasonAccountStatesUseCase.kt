/*
 * Loads the signed-in user's account states for one season of a TV show, identified by show id and
 * season number, for the given session. The result is a
 * NetworkResult<TmdbUserSeasonAccountStates>. The code checks connectivity, a successful response,
 * a timeout message and a null body in that order. Anything thrown during the call is caught and
 * returned as an Error.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.movies.TmdbUserSeasonAccountStates
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TmdbUserSeasonAccountStatesUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {

    suspend operator fun invoke(
        showId: Int,
        seasonNumber: Int,
        sessionId: String
    ): NetworkResult<TmdbUserSeasonAccountStates> {
        return if (hasInternetConnection(application)) {
            try {
                // Both identifiers go to the remote call as given, and no range check on showId or
                // seasonNumber happens here.
                val tmdbUserTvAccountStatesResponse = repository.remote.getTmdbUserSeasonAccountStates(
                    tv_id = showId,
                    season_number = seasonNumber,
                    tmdb_api_key = "YOUR_TMDB_API_KEY",
                    session_id = sessionId
                )
                when {
                    tmdbUserTvAccountStatesResponse.isSuccessful -> {
                        NetworkResult.Success(tmdbUserTvAccountStatesResponse.body())
                    }
                    tmdbUserTvAccountStatesResponse.message().toString().contains("timeout") -> {
                        NetworkResult.Error(message = "Timeout")
                    }
                    tmdbUserTvAccountStatesResponse.body() == null -> {
                        // Unlike the generic text in the list use cases, this message names the
                        // missing account states body.
                        NetworkResult.Error(message = "TMDB user account states Body is null")
                    }
                    else -> {
                        NetworkResult.Error(message = tmdbUserTvAccountStatesResponse.message())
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

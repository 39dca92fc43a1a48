/*
 * Fetches Trakt ratings through the repository's remote source and wraps the outcome in a
 * NetworkResult, in two overloads: one for a whole title given a media type and id, one for a
 * single episode given a show id, season and episode. Both follow the same steps: check
 * connectivity first, call the remote endpoint with fixed header strings, then map the response to
 * Success or to an Error with a message. No state is kept between calls.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.movies.TraktRatings
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TraktRatingsUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application,
) {
    /**
     * The operator invoke lets callers run the use case like a function, as useCase(mediaType,
     * mediaId).
     */
    suspend operator fun invoke(
        mediaType: String,
        mediaId: String
    ): NetworkResult<TraktRatings> {
        // internet check
        if (!application.hasInternetConnection())
            // Returning early means no request is made offline, and the caller gets this exact
            // message.
            return NetworkResult.Error(message = "No internet connection.")
        return try {
            val response = repository.remote.getTraktRatings(
                "application/json",
                "YOUR_TRAKT_CLIENT_ID",
                "2",
                mediaType,
                mediaId
            )
            // Branches are tried in order: a success is wrapped with body() as returned, even if
            // null; a failed response whose message contains lowercase "timeout" maps to "Timeout"
            // (String.contains is case-sensitive, so "Timeout" would not match); then a null body;
            // otherwise the raw message.
            if (response.isSuccessful)
                NetworkResult.Success(response.body())
            else if (response.message().toString().contains("timeout"))
                NetworkResult.Error(message = "Timeout")
            else if (response.body() == null) {
                NetworkResult.Error(message = "User Account Body is null")
            } else
                NetworkResult.Error(message = response.message())
        } catch (e: Exception) {
            // Any exception thrown by the call becomes an Error carrying its message, which may be
            // null.
            NetworkResult.Error(message = e.message)
        }
    }

    /**
     * This overload follows the same flow, with season and episode passed as Ints to the episode
     * ratings endpoint.
     */
    suspend operator fun invoke(
        mediaId: String,
        season: Int,
        episode: Int
    ): NetworkResult<TraktRatings> {
        // internet check
        if (!application.hasInternetConnection())
            return NetworkResult.Error(message = "No internet connection.")
        return try {
            val response = repository.remote.getTraktEpisodeRatings(
                "application/json",
                "YOUR_TRAKT_CLIENT_ID",
                "2",
                mediaId,
                season,
                episode
            )
            if (response.isSuccessful)
                NetworkResult.Success(response.body())
            else if (response.message().toString().contains("timeout"))
                NetworkResult.Error(message = "Timeout")
            else if (response.body() == null) {
                NetworkResult.Error(message = "User Account Body is null")
            } else
                NetworkResult.Error(message = response.message())
        } catch (e: Exception) {
            NetworkResult.Error(message = e.message)
        }
    }
}

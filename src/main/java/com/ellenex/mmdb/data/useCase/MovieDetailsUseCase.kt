/*
 * Fetches full details for one movie by id in the app's current language and returns them as a
 * NetworkResult. It stops with an error when the device has no connection, and otherwise maps the
 * response in order: success, timeout message, missing body, then the server's own message, with
 * any exception mapped to a fixed error.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.movies.MovieDetails
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class MovieDetailsUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(movieId: Int): NetworkResult<MovieDetails> {
        if (!hasInternetConnection(application)) {
            return NetworkResult.Error(message = "No internet connection.")
        }
        return try {
            val response =
                repository.remote.getMovieDetails(
                    movieId,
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

                // There is no 402 check here, so a 402 response with a null body reports "Data not
                // found."
                response.body() == null -> {
                    NetworkResult.Error(message = "Data not found.")
                }

                else -> {
                    NetworkResult.Error(message = response.message())
                }
            }
        } catch (e: Exception) {
            NetworkResult.Error(message = "Movie details not found.")
        }
    }
}

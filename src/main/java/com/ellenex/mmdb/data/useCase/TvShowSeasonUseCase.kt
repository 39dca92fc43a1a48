/*
 * Fetches one season of a TV show by show id and season number from the repository's remote
 * source, using MyApplication.appLanguage as read at call time, and returns a NetworkResult. As in
 * the other TV use cases, an offline device gets an Error before any request, and failures are
 * mapped in a fixed order.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TvShowSeasonUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application,
) {
    suspend operator fun invoke(
        tvshowId: Int,
        seasonNUmber: Int
    ): NetworkResult<TvShowSeason> {
        // internet check
        if (!application.hasInternetConnection())
            return NetworkResult.Error(message = "No internet connection.")
        return try {
            val response = repository.remote.getTvShowSeason(
                tvshowId,
                seasonNUmber,
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage
            )
            // A failed response whose message contains "timeout" reports "Timeout". Only after
            // that check does a null body give "Data not found."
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
            // Every exception gets the same fixed text, so callers cannot tell a parse error from
            // a network failure here.
            NetworkResult.Error(message = "TV Show season not found.")
        }
    }
}

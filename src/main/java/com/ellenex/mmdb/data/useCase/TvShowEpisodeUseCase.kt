/*
 * Fetches one TV episode, chosen by show id, season number and episode number, from the
 * repository's remote source in the current MyApplication.appLanguage, and returns it as a
 * NetworkResult. It checks connectivity first and maps responses the same way as the show details
 * use case.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.tv.TvShowEpisode
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class TvShowEpisodeUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application,
) {
    suspend operator fun invoke(
        tvshowId: Int,
        seasonNUmber: Int,
        episodeNumber: Int
    ): NetworkResult<TvShowEpisode> {
        // internet check
        if (!application.hasInternetConnection())
            return NetworkResult.Error(message = "No internet connection.")
        return try {
            // Arguments follow the remote method's order: show id, season, episode, then the two
            // strings. Swapping the Int values would still compile but would request a different
            // episode.
            val response = repository.remote.getTvShowEpisode(
                tvshowId,
                seasonNUmber,
                episodeNumber,
                "YOUR_TMDB_API_KEY",
                MyApplication.appLanguage
            )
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
            // Any thrown exception yields this fixed message, and its cause is not passed on.
            NetworkResult.Error(message = "TV Show episode not found.")
        }
    }
}

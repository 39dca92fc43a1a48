/*
 * Fetches the watch providers list for a given type through the remote repository and wraps the
 * outcome in a NetworkResult. It checks connectivity first, so an offline device gets an error
 * without any request being made. The request carries the app-wide language and region from
 * MyApplication, and each failure path becomes an Error with a fixed or server-supplied message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.watchProviders.WatchProvidersList
import com.ellenex.mmdb.utils.hasInternetConnection
import com.ellenex.mmdb.utils.NetworkResult

import javax.inject.Inject

class WatchProviderUseCase @Inject constructor(
    private val repository: Repository,
    private val application: Application
) {
    suspend operator fun invoke(type: String): NetworkResult<WatchProvidersList> {
        if (application.hasInternetConnection()) {
            try {
                val response = repository.remote.getWatchProviders(type, "YOUR_TMDB_API_KEY", MyApplication.appLanguage, MyApplication.appRegion)
                    // Branch order matters: a successful response returns Success even when its
                    // body is null, and a failed response whose message contains "timeout" reports
                    // Timeout before the null-body check is reached.
                    return when {
                        response.isSuccessful -> {
                            NetworkResult.Success(response.body())
                        }
                        response.message().toString().contains("timeout") -> {
                            NetworkResult.Error(message = "Timeout")
                        }
                        response.body() == null -> {
                            NetworkResult.Error(message = "WatchProviders not found.")
                        }
                        else -> {
                            NetworkResult.Error(message = response.message())
                        }
                    }
            } catch (e: Exception) {
                NetworkResult.Error<WatchProvidersList>(message = "WatchProviders not found.")
            }
        } else {
            return NetworkResult.Error(message = "No internet connection.")
        }
        return NetworkResult.Error(message = "WatchProviders not found.")
    }
}

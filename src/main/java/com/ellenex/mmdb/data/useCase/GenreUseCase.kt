/*
 * Retrieves the genre list for a type in the shared app language through the repository's remote
 * source. It checks connectivity first and folds every outcome into a NetworkResult the caller can
 * branch on.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.genres.Genres
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class GenreUseCase @Inject constructor (
    private val repository: Repository,
    private val application: Application
) {
    /**
     * type is passed straight through, and MyApplication.appLanguage is read on each call. A
     * success wraps the body, a "timeout" message gives "Timeout", and otherwise the server
     * message is returned.
     */
    suspend operator fun invoke(type:String): NetworkResult<Genres>{
        return if (hasInternetConnection(application)) {
            try {
                val response =
                    repository.remote.getGenresList(type, "YOUR_TMDB_API_KEY", appLanguage = MyApplication.appLanguage)
                    if (response.isSuccessful) NetworkResult.Success(response.body())
                    else if (response.message().toString().contains("timeout"))
                        NetworkResult.Error(message = "Timeout")
                    else if (response.body() == null)
                        NetworkResult.Error(message = "Genres not found.")
                    else NetworkResult.Error(message = response.message())
            } catch (e: Exception){
                NetworkResult.Error(message = "Genres not found.")
            }
        } else{
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

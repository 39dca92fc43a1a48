/*
 * Loads the country list through the repository's remote source in the shared app language, after
 * a connectivity check. The result is a NetworkResult, and offline or failing calls come back as
 * an Error with fixed messages.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.countries.Country
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class CountriesUseCase @Inject constructor (
    private val repository: Repository,
    private val application: Application
) {
    /**
     * There are no arguments. The language is read from MyApplication.appLanguage at call time, so
     * a change to it only affects later calls.
     */
    suspend operator fun invoke(): NetworkResult<List<Country>>{
        return if (hasInternetConnection(application)) {
            try {
                val response = repository.remote.getCountries("YOUR_TMDB_API_KEY", appLanguage = MyApplication.appLanguage)
                if (response.isSuccessful) NetworkResult.Success(response.body())
                else if (response.message().toString().contains("timeout"))
                    NetworkResult.Error(message = "Timeout")
                else if (response.body() == null)
                    NetworkResult.Error(message = "Countries List not found.")
                else NetworkResult.Error(message = response.message())
            } catch (e: Exception){
                NetworkResult.Error(message = "Countries List not found.")
            }
        } else{
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

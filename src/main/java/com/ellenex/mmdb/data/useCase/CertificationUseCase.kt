/*
 * Fetches certifications for a given type through the repository's remote source and wraps the
 * outcome in a NetworkResult. Connectivity is checked first, so an offline call never reaches the
 * network, and every failure comes back as an Error with a short message.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.certifications.Certifications
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class CertificationUseCase @Inject constructor (
    private val repository: Repository,
    private val application: Application
) {
    /**
     * The checks run in a fixed order. A successful response wins even if its body is null.
     * Otherwise a message containing "timeout" gives "Timeout", a null body gives a fixed text,
     * and anything else passes the server message through.
     */
    suspend operator fun invoke(type:String): NetworkResult<Certifications>{
        return if (hasInternetConnection(application)) {
            try {
                val response = repository.remote.getCertifications(type, "YOUR_TMDB_API_KEY")
                    if (response.isSuccessful) NetworkResult.Success(response.body())
                    else if (response.message().toString().contains("timeout"))
                        NetworkResult.Error(message = "Timeout")
                    else if (response.body() == null)
                        NetworkResult.Error(message = "Movie certifications not found.")
                    else NetworkResult.Error(message = response.message())
            } catch (e: Exception){
                NetworkResult.Error(message = "Movie certifications not found.")
            }
        } else{
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

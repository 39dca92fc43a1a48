/*
 * Exchanges a token for an access token through the repository's remote createRequestToken call,
 * guarded by a connectivity check. Each outcome is mapped to a NetworkResult Success or Error.
 */
package com.ellenex.mmdb.data.useCase

import android.app.Application
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.loginTmdb.TmdbToken
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.hasInternetConnection
import javax.inject.Inject

class CreateAccessTokenUseCase @Inject constructor (
    private val repository: Repository,
    private val application: Application
) {
    /**
     * The token is forwarded unchanged together with the fixed key string. The response is checked
     * in order: success first, then "timeout" in the message, then a null body, and otherwise the
     * response message.
     */
    suspend operator fun invoke(token: String): NetworkResult<TmdbToken.AccessTokenResponse>{
        return if (hasInternetConnection(application)) {
            try {
                val response = repository.remote.createRequestToken(token, "YOUR_TMDB_API_KEY")
                if (response.isSuccessful) NetworkResult.Success(response.body())
                else if (response.message().toString().contains("timeout"))
                    NetworkResult.Error(message = "Timeout")
                else if (response.body() == null)
                    NetworkResult.Error(message = "Create Session Body is null")
                else NetworkResult.Error(message = response.message())
            } catch (e: Exception){
                NetworkResult.Error(message = e.message)
            }
        } else{
            NetworkResult.Error(message = "No internet connection.")
        }
    }
}

/*
 * Runs the profile screen's two network calls, creating a request token and logging out, in
 * viewModelScope and publishes each outcome through its own StateFlow, which starts as Empty. Each
 * call first sets Loading and then maps the use case's NetworkResult onto that flow, which the
 * screen collects through the read-only view.
 */
package com.ellenex.mmdb.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.useCase.RequestTokenUseCase
import com.ellenex.mmdb.data.useCase.TmdbLogoutUseCase
import com.ellenex.mmdb.models.loginTmdb.TmdbLogout
import com.ellenex.mmdb.models.loginTmdb.TmdbToken
import com.ellenex.mmdb.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val requestTokenUseCase: RequestTokenUseCase,
    private val tmdbLogoutUseCase: TmdbLogoutUseCase
) : ViewModel() {

    /**
     * Set by the screen once it has acted on a token Success, so a replayed Success does not open
     * the sign-in page again.
     */
    var isTokenFetched = false

    private val _requestToken = MutableStateFlow<NetworkResult<TmdbToken.RequestTokenResponse>>(NetworkResult.Empty())
    /**
     * Read-only view for the screen; a StateFlow hands only its latest value to each new
     * collector.
     */
    var requestToken: StateFlow<NetworkResult<TmdbToken.RequestTokenResponse>> = _requestToken.asStateFlow()

    private val _tmdbLogout = MutableStateFlow<NetworkResult<TmdbLogout.Response>>(NetworkResult.Empty())
    var tmdbLogout: StateFlow<NetworkResult<TmdbLogout.Response>> = _tmdbLogout.asStateFlow()

    /**
     * Returns the launched Job; overlapping calls write the same flow, so whichever finishes last
     * sets the final value.
     */
    fun createRequestToken() = viewModelScope.launch { createRequestTokenSafeCall() }

    private suspend fun createRequestTokenSafeCall() {
        _requestToken.value = NetworkResult.Loading()
        // Error keeps only the message, while an Empty result from the use case leaves the flow at
        // Loading.
        when (val response = requestTokenUseCase()) {
            is NetworkResult.Success -> response.data?.let {
                _requestToken.value = NetworkResult.Success(it)
            }
            is NetworkResult.Error -> _requestToken.value = NetworkResult.Error(message = response.message)
            is NetworkResult.Loading -> _requestToken.value = NetworkResult.Loading()
            is NetworkResult.Empty -> Unit
        }
    }

    fun tmdbLogout(accessToken: String) = viewModelScope.launch { tmdbLogoutSafeCall(accessToken) }

    private suspend fun tmdbLogoutSafeCall(accessToken: String) {
        _tmdbLogout.value = NetworkResult.Loading()
        when (val response = tmdbLogoutUseCase(accessToken)) {
            is NetworkResult.Success -> response.data?.let {
                _tmdbLogout.value = NetworkResult.Success(it)
                // A logout Success sets isTokenFetched to true as well, the same flag the screen
                // checks before acting on a token Success.
                isTokenFetched = true
            }
            is NetworkResult.Error -> _tmdbLogout.value = NetworkResult.Error(message = response.message)
            is NetworkResult.Loading -> _tmdbLogout.value = NetworkResult.Loading()
            is NetworkResult.Empty -> Unit
        }
    }

}

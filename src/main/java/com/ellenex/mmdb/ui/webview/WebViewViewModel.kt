package com.ellenex.mmdb.ui.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.useCase.CreateAccessTokenUseCase
import com.ellenex.mmdb.data.useCase.CreateSessionUseCase
import com.ellenex.mmdb.data.useCase.UserAccountUseCase
import com.ellenex.mmdb.models.loginTmdb.UserAccount
import com.ellenex.mmdb.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * TMDB login after the user approved the request token: the approved token gives an access token
 * and the account object id, the access token gives a session, and the session gives the account.
 */
@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val createSessionUseCase: CreateSessionUseCase,
    private val createAccessTokenUseCase: CreateAccessTokenUseCase,
    private val getUserAccountUseCase: UserAccountUseCase
) : ViewModel() {

    var sessionId: String = ""
    var accessToken: String = ""
    var accountObjectId: String = ""

    // Empty until a login runs; the first failing step ends it with its Error
    private val _userAccount = MutableStateFlow<NetworkResult<UserAccount>>(NetworkResult.Empty())
    val userAccount: StateFlow<NetworkResult<UserAccount>> = _userAccount

    fun createAccessToken(requestToken: String) {
        viewModelScope.launch {
            _userAccount.value = NetworkResult.Loading()
            val token = createAccessTokenUseCase(requestToken)
            val tokenData = token.data
            if (token !is NetworkResult.Success || tokenData == null) {
                _userAccount.value = NetworkResult.Error(message = token.message)
                return@launch
            }
            accessToken = tokenData.accessToken
            accountObjectId = tokenData.accountId

            val session = createSessionUseCase(tokenData.accessToken)
            val sessionData = session.data
            if (session !is NetworkResult.Success || sessionData == null) {
                _userAccount.value = NetworkResult.Error(message = session.message)
                return@launch
            }
            sessionId = sessionData.sessionId

            _userAccount.value = getUserAccountUseCase(sessionId)
        }
    }
}

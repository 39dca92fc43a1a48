/*
 * Backs the login screen by keeping the email and password form in Compose state, checking it with
 * Validator, and calling Firebase Auth for email sign-in and password reset. Each UI action comes
 * in through onEvent, which updates loginUIState and then either revalidates or starts a Firebase
 * call. The Firebase listeners write results back into loginUIState and send one-shot navigation
 * events through the viewEvent channel. Google sign-in progress is kept separately in the state
 * flow and driven by the onSignIn* callbacks. Six sync flags feed two combined flows that report
 * when all movie lists or all TV show lists are synced.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.ui.register.GoogleAuthState
import com.ellenex.mmdb.ui.register.SignInResult
import com.ellenex.mmdb.ui.register.Validator
import com.google.firebase.auth.FirebaseAuth

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class LoginViewModel @Inject constructor() : ViewModel() {
    var loginUIState: MutableState<LoginUIState> = mutableStateOf(LoginUIState())

    /**
     * Set only by validateMail and validatePassword, each of which rechecks both fields, so it is
     * true only when the current email and password both pass; the login button is gated on it.
     */
    var allValidationPassed: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set to true when logIn starts and back to false by whichever Firebase listener runs.
     */
    var loginInProgress: MutableState<Boolean> = mutableStateOf(false)

    val loadingPercentage: MutableIntState = mutableIntStateOf(0)

    private val _state = MutableStateFlow(GoogleAuthState())
    val state: StateFlow<GoogleAuthState> = _state.asStateFlow()

    /**
     * With unlimited capacity, trySend never fails for lack of room, so events sent while nothing
     * is collecting wait in the buffer until a collector arrives.
     */
    private var _viewEvent: Channel<ViewEvent> = Channel(Channel.UNLIMITED)
    /**
     * Every event reaches the collector once, the same event twice in a row too, such as two
     * password resets for one address.
     */
    val viewEvent: Flow<ViewEvent> = _viewEvent.receiveAsFlow()

    /**
     * Each flag starts false and only turns true here through skipSync; the combined flows below
     * read them.
     */
    val movieWatchlistSync: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val movieHistoryListSync: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val tvshowWatchlistSync: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val seasonWatchlistSync: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val episodeWatchlistSync: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val tvshowHistoryListSync: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Emits true once every TV show related list has been synced
    val tvShowSync: Flow<Boolean> =
        combine(
            tvshowWatchlistSync,
            seasonWatchlistSync,
            episodeWatchlistSync,
            tvshowHistoryListSync
        ) { tw, sw, ew, twh ->
            tw && sw && ew && twh
        }.distinctUntilChanged()

    // Emits true once every movie related list has been synced
    val movieSync: Flow<Boolean> =
        movieWatchlistSync.combine(
            movieHistoryListSync
        ) { mw, mh ->
            mw && mh
        }.distinctUntilChanged()

    /**
     * Single entry point for screen actions; field changes are stored first so the validators read
     * the new value.
     */
    fun onEvent(event: LoginUIEvent) {
        when (event) {
            is LoginUIEvent.EmailChanged -> {
                loginUIState.value = loginUIState.value.copy(
                    email = event.email
                )
                // Only emailError is updated here, although allValidationPassed is recomputed from
                // both fields.
                validateMail()
            }

            is LoginUIEvent.PasswordChanged -> {
                loginUIState.value = loginUIState.value.copy(
                    password = event.password
                )
                validatePassword()
            }

            LoginUIEvent.LoginButtonClicked -> {
                // A click while validation fails does nothing and shows no error.
                if (allValidationPassed.value) {
                    logIn()
                }
            }

            LoginUIEvent.BackButtonClicked -> {
                _viewEvent.trySend(ViewEvent.GoBack)
            }

            is LoginUIEvent.PasswordResetEmailChanged -> {
                // The reset dialog writes to the same email field as the login form, and
                // validateMailOnly leaves allValidationPassed as it was.
                loginUIState.value = loginUIState.value.copy(email = event.email)
                validateMailOnly()
            }

            LoginUIEvent.PasswordResetButtonClicked -> {
                // Only emptiness is checked here, so a non-empty address that failed
                // validateMailOnly still reaches resetPassword.
                if (loginUIState.value.email.isNotEmpty()) {
                    resetPassword()
                } else {
                    loginUIState.value = loginUIState.value.copy(
                        resetPasswordError = true,
                        resetPasswordErrorMessage = "No email address provided"
                    )
                }
            }
        }
    }

    /**
     * Setting every flag to true makes both tvShowSync and movieSync emit true.
     */
    fun skipSync(){
        movieWatchlistSync.value = true
        movieHistoryListSync.value = true
        tvshowWatchlistSync.value = true
        seasonWatchlistSync.value = true
        episodeWatchlistSync.value = true
        tvshowHistoryListSync.value = true
    }

    fun onSignInClick() {
        // Clears any earlier success or error so the UI shows only the new attempt as loading.
        _state.update { it.copy(
            isLoading = true,
            isSuccessful = false,
            error = null
        ) }
    }

    fun onSignInResult(result: SignInResult) {
        // A missing result is treated as a failure. The message goes to loginUIState, and
        // error is left as it was.
        if(result.data == null) {
            loginUIState.value = loginUIState.value.copy(
                loginError = true,
                loginErrorMessage = result.errorMessage ?: "Unknown error"
            )
            // isSuccessful stays as it was, which is false after onSignInClick.
            _state.update { it.copy(
                isLoading = false
            ) }
        } else {
            _state.update { it.copy(
                isLoading = false,
                isSuccessful = true,
                error = null
            ) }
        }
    }

    fun onSignInCanceled() {
        _state.update { it.copy(
            isLoading = false,
            isSuccessful = false,
            error = null
        ) }
    }

    fun resetState() {
        // Replaces the whole state with a fresh GoogleAuthState, dropping loading, success and
        // error together.
        _state.update { GoogleAuthState() }
    }

    private fun setErrorState(message: String) {
        loginUIState.value = loginUIState.value.copy(
            loginError = true,
            loginErrorMessage = message
        )
    }

    private fun logIn() {
        loginInProgress.value = true
        // The call is asynchronous, so the result reaches loginUIState only through the listeners
        // below.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(
            loginUIState.value.email,
            loginUIState.value.password
        )
            .addOnCompleteListener {
                loginInProgress.value = false
                if (it.isSuccessful) {
                    // Skipped without error when appPreferences is null; the UI state and the
                    // navigation event are still set.
                    MyApplication.appPreferences?.setLoginStatus(true)
                    loginUIState.value = loginUIState.value.copy(
                        isLoginSuccessful = true
                    )
                    _viewEvent.trySend(ViewEvent.GoToHomeScreen)
                } else {
                    // If the exception or its message is null, toString yields the text "null" as
                    // the error message.
                    setErrorState(it.exception?.message.toString())
                }
            }
            .addOnFailureListener {
                loginInProgress.value = false
                setErrorState(it.message.toString())
            }
    }

    /**
     * Sends to the address currently stored in loginUIState; the dialog closes only when the send
     * succeeds.
     */
    private fun resetPassword() {
        FirebaseAuth.getInstance().sendPasswordResetEmail(
            loginUIState.value.email
        ).addOnCompleteListener {
            if (it.isSuccessful) {
                // Sent before the email is cleared below, so the event carries the address that
                // was used.
                _viewEvent.trySend(ViewEvent.PasswordReset(
                    mail = loginUIState.value.email
                ))
                loginUIState.value = loginUIState.value.copy(
                    resetPasswordError = false,
                    resetPasswordErrorMessage = "",
                    resetPasswordDialogVisible = false
                )
            } else {
                loginUIState.value = loginUIState.value.copy(
                    resetPasswordError = true,
                    resetPasswordErrorMessage = it.exception?.message.toString()
                )
            }
            // The email is emptied after both success and failure, which also empties the login
            // form's email field because both use the same field.
            loginUIState.value = loginUIState.value.copy(email = "")
        }
            .addOnFailureListener {
                loginUIState.value = loginUIState.value.copy(
                    resetPasswordError = true,
                    resetPasswordErrorMessage = it.message.toString()
                )
                loginUIState.value = loginUIState.value.copy(email = "")
            }
    }

    private fun validateMail() {
        val emailResult = Validator.validateEmail(
            email = loginUIState.value.email
        )
        val passwordResult = Validator.validatePassword(
            password = loginUIState.value.password
        )
        loginUIState.value = loginUIState.value.copy(
            emailError = !emailResult.status
        )
        allValidationPassed.value = emailResult.status && passwordResult.status
    }

    private fun validatePassword() {
        val emailResult = Validator.validateEmail(
            email = loginUIState.value.email
        )
        val passwordResult = Validator.validatePassword(
            password = loginUIState.value.password
        )
        loginUIState.value = loginUIState.value.copy(
            passwordError = !passwordResult.status
        )
        allValidationPassed.value = emailResult.status && passwordResult.status
    }

    /**
     * Sets resetPasswordError rather than emailError, so a bad address shows on the reset dialog
     * and not on the login form.
     */
    private fun validateMailOnly() {
        val emailResult = Validator.validateEmail(
            email = loginUIState.value.email
        )
        loginUIState.value = loginUIState.value.copy(
            resetPasswordError = !emailResult.status
        )
    }

    /**
     * Sent once each through viewEvent and read by the screen to navigate or to confirm a reset;
     * PasswordReset carries the address the email was sent to.
     */
    sealed class ViewEvent {
        data object None : ViewEvent()
        data object GoToHomeScreen : ViewEvent()
        data object GoBack : ViewEvent()
        data class PasswordReset(val mail: String) : ViewEvent()
    }
}

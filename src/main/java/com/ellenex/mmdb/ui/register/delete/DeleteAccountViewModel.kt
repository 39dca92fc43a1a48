/*
 * Runs the delete-account screen. Field edits update the form state and re-run validation. A
 * delete click, allowed only once both fields pass, signs in to Firebase with the entered email
 * and password. Success marks the form as deleted and posts a DeleteAccount view event, and
 * failure stores the error message. A separate Google sign-in StateFlow is moved through loading,
 * result, cancel and reset by calls from the UI.
 */
package com.ellenex.mmdb.ui.register.delete

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.ui.register.GoogleAuthState
import com.ellenex.mmdb.ui.register.SignInResult
import com.ellenex.mmdb.ui.register.Validator
import com.ellenex.mmdb.ui.register.login.LoginUIState
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DeleteAccountViewModel @Inject constructor() : ViewModel() {
    /**
     * Navigation signals for the screen. None is the starting value before any action.
     */
    sealed class ViewEvent {
        data object None : ViewEvent()

        data object DeleteAccount : ViewEvent()

        data object GoBack : ViewEvent()
    }

    var loginUIState = mutableStateOf(LoginUIState())
    /**
     * Gate for the delete click. It starts false and is recomputed from both validators after
     * every field change, so it turns true only once both email and password pass.
     */
    var allValidationPassed = mutableStateOf(false)
    var loginInProgress = mutableStateOf(false)

    /*This is for google authentication*/
    private val _state = MutableStateFlow(GoogleAuthState())
    val state = _state.asStateFlow()

    private var _viewEvent = MutableStateFlow<ViewEvent>(ViewEvent.None)
    /**
     * A StateFlow ignores a value equal to the current one, so setting GoBack again while it is
     * still current does not notify collectors.
     */
    val viewEvent: StateFlow<ViewEvent> = _viewEvent

    /*This is for google authentication*/
    fun onSignInClick() {
        _state.update {
            it.copy(true, false, null)
        }
    }

    fun onSignInResult(result: SignInResult) {
        // A result with no data counts as failure. The message falls back to "Unknown error", and
        // only the loading flag is cleared.
        if (result.data == null) {
            loginUIState.value = loginUIState.value.copy(
                loginError = true,
                loginErrorMessage = result.errorMessage ?: "Unknown error"
            )
            _state.update {
                it.copy(
                    isLoading = false
                )
            }
        } else {
            _state.update {
                it.copy(false, true, null)
            }
        }
    }

    fun onSignInCanceled() {
        _state.update {
            it.copy(false, false, null)
        }
    }

    fun resetState() {
        _state.update { GoogleAuthState() }
    }

    fun onEvent(event: DeleteUiEvent) {
        when (event) {
            is DeleteUiEvent.EmailChanged -> {
                loginUIState.value = loginUIState.value.copy(email = event.email)
                validateMail()
            }

            is DeleteUiEvent.PasswordChanged -> {
                loginUIState.value = loginUIState.value.copy(password = event.password)
                validatePassword()
            }

            DeleteUiEvent.DeleteButtonClicked -> {
                // Clicks are ignored until validation passes, so sign-in never starts with fields
                // that failed the validators.
                if (allValidationPassed.value) {
                    logIn()
                }
            }

            DeleteUiEvent.BackButtonClicked -> {
                _viewEvent.value = ViewEvent.GoBack
            }
        }
    }

    private fun logIn() {
        // Set before the async call and cleared in both listeners, so the UI can show progress
        // until Firebase answers.
        loginInProgress.value = true

        FirebaseAuth.getInstance()
            .signInWithEmailAndPassword(loginUIState.value.email, loginUIState.value.password)
            .addOnCompleteListener {
                loginInProgress.value = false
                // Success here means only that the credentials signed in. The account-deleted flag
                // and the DeleteAccount event pass control to whatever observes them.
                if (it.isSuccessful) {
                    loginUIState.value = loginUIState.value.copy(accountDeleted = true)
                    _viewEvent.value = ViewEvent.DeleteAccount
                } else {
                    loginUIState.value = loginUIState.value.copy(
                        loginError = true,
                        loginErrorMessage = it.exception?.message.toString()
                    )
                }
            }.addOnFailureListener {
                // Runs for failed tasks along with the complete listener and writes the same error
                // fields.
                loginInProgress.value = false
                loginUIState.value = loginUIState.value.copy(
                    loginError = true,
                    loginErrorMessage = it.message.toString()
                )
            }
    }

    /**
     * Flags only the email error but recomputes the gate from both fields. For example, a valid
     * email with a failing password gives emailError false and allValidationPassed false.
     */
    private fun validateMail() {
        val emailResult = Validator.validateEmail(loginUIState.value.email)
        val passwordResult = Validator.validatePassword(loginUIState.value.password)

        loginUIState.value = loginUIState.value.copy(
            emailError = !emailResult.status
        )

        allValidationPassed.value = emailResult.status && passwordResult.status
    }

    /**
     * Same as validateMail, except that only the password error flag is updated.
     */
    private fun validatePassword() {
        val emailResult = Validator.validateEmail(loginUIState.value.email)
        val passwordResult = Validator.validatePassword(loginUIState.value.password)

        loginUIState.value = loginUIState.value.copy(
            passwordError = !passwordResult.status,
        )

        allValidationPassed.value = emailResult.status && passwordResult.status
    }
}

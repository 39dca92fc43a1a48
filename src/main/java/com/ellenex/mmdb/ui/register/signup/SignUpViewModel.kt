package com.ellenex.mmdb.ui.register.signup

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.ui.register.GoogleAuthState
import com.ellenex.mmdb.ui.register.SignUpResult
import com.ellenex.mmdb.ui.register.Validator
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

/**
 * Keeps the sign-up form in Compose state and the Google sign-in status in a StateFlow, and
 * reports navigation through viewEvent. UI events arrive through onEvent, which updates the form,
 * revalidates it and starts the Firebase account creation.
 */
class SignUpViewModel @Inject constructor() : ViewModel() {
    /**
     * The whole state object is replaced with a copy on every change, so Compose observers of this
     * MutableState see each update as a new value.
     */
    var signUpUIState: MutableState<SignUpUIState> = mutableStateOf(SignUpUIState())
    /**
     * Recomputed from all three fields after any single field changes, and checked before signUp
     * runs.
     */
    var allValidationPassed: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Stays true only while the Firebase createUser task is pending, and each of its listeners
     * sets it back to false.
     */
    var firebaseSignUpInProgress: MutableState<Boolean> = mutableStateOf(false)
    val loadingPercentage: MutableIntState = mutableIntStateOf(0)

    private val _googleState = MutableStateFlow(GoogleAuthState())
    val googleState: StateFlow<GoogleAuthState> = _googleState.asStateFlow()

    /**
     * Because this is a StateFlow, equal values are merged: setting GoBack twice in a row emits
     * only once, and the last event stays in the value until something replaces it.
     */
    private var _viewEvent = MutableStateFlow<ViewEvent>(ViewEvent.None)
    val viewEvent: StateFlow<ViewEvent> = _viewEvent

    /**
     * All six flags start false. Callers can set them one at a time, or skipSync sets them all at
     * once, and they feed tvShowSync and movieSync.
     */
    val movieWatchlistSync = MutableStateFlow(false)
    val movieHistoryListSync = MutableStateFlow(false)
    val tvshowWatchlistSync = MutableStateFlow(false)
    val seasonWatchlistSync = MutableStateFlow(false)
    val episodeWatchlistSync = MutableStateFlow(false)
    val tvshowHistoryListSync = MutableStateFlow(false)

    // Emits true once every TV show related list has been synced
    val tvShowSync: Flow<Boolean> = combine(
        tvshowWatchlistSync,
        seasonWatchlistSync,
        episodeWatchlistSync,
        tvshowHistoryListSync
    ) { t1, t2, t3, t4 ->
        t1 && t2 && t3 && t4
    }.distinctUntilChanged()

    // Emits true once both movie lists have been synced
    val movieSync: Flow<Boolean> = combine(
        movieWatchlistSync,
        movieHistoryListSync
    ) { t1, t2 ->
        t1 && t2
    }.distinctUntilChanged()

    fun onEvent(event: SignUpUIEvent) {
        when (event) {
            is SignUpUIEvent.UsernameChanged -> {
                // Each field change copies the new text into the state first, so the validator
                // that runs next reads the updated value.
                signUpUIState.value = signUpUIState.value.copy(username = event.username)
                validateUsername()
            }

            is SignUpUIEvent.EmailChanged -> {
                signUpUIState.value = signUpUIState.value.copy(email = event.email)
                validateEmail()
            }

            is SignUpUIEvent.PasswordChanged -> {
                signUpUIState.value = signUpUIState.value.copy(password = event.password)
                validatePassword()
            }

            is SignUpUIEvent.RegisterButtonClicked -> {
                // A click is ignored with no error shown unless all three validators passed. For
                // example, a valid username and email with an invalid password do not start the
                // request.
                if (allValidationPassed.value) signUp()
            }

            is SignUpUIEvent.BackButtonClicked -> {
                _viewEvent.value = ViewEvent.GoBack
            }
        }
    }

    // Marks every list as synced
    fun skipSync() {
        // After all six flags are set, tvShowSync and movieSync each emit true. Because of
        // distinctUntilChanged, calling this again emits nothing more.
        movieWatchlistSync.value = true
        movieHistoryListSync.value = true
        tvshowWatchlistSync.value = true
        seasonWatchlistSync.value = true
        episodeWatchlistSync.value = true
        tvshowHistoryListSync.value = true
    }

    fun onGoogleSignUpClick() {
        // Clears the success flag and error left by any earlier attempt, so a new attempt starts
        // clean.
        _googleState.update {
            it.copy(isLoading = true, isSuccessful = false, error = null)
        }
    }

    fun onGoogleSignUpResult(result: SignUpResult) {
        // A result without data counts as a failure. The message goes to signUpUIState, and
        // googleState keeps the null error set by onGoogleSignUpClick.
        if (result.data == null) {
            setErrorState(result.errorMessage ?: "Unknown error")
            // isSuccessful stays false, as set by onGoogleSignUpClick.
            _googleState.update { it.copy(isLoading = false) }
        } else {
            _googleState.update {
                it.copy(isLoading = false, isSuccessful = true, error = null)
            }
        }
    }

    fun onGoogleSignUpCanceled() {
        // A canceled sign-in is not an error, so only the flags are cleared and no message is set.
        _googleState.update {
            it.copy(isLoading = false, isSuccessful = false, error = null)
        }
    }

    fun resetState() {
        // Puts back the default GoogleAuthState, whatever the current flags are.
        _googleState.update {
            GoogleAuthState()
        }
    }

    fun deleteErrorState() {
        // Clears both the flag and the message, so the UI can drop an error shown by
        // setErrorState.
        signUpUIState.value = signUpUIState.value.copy(signUpError = false, signUpErrorMessage = "")
    }

    private fun setErrorState(message: String) {
        signUpUIState.value = signUpUIState.value.copy(signUpError = true, signUpErrorMessage = message)
    }

    private fun signUp() {
        // Set before the asynchronous call, so the UI can show progress until a listener clears
        // it.
        firebaseSignUpInProgress.value = true

        // Only the email and password go to Firebase. The username is used just in the
        // GoToHomeScreen event.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(
            signUpUIState.value.email,
            signUpUIState.value.password
        ).addOnCompleteListener {
            // When the task fails, both the complete listener and the failure listener run, and
            // each clears the flag and sets the error from the exception message.
            firebaseSignUpInProgress.value = false

            if (it.isSuccessful) {
                // If appPreferences is null, the login status is not saved, but the navigation
                // event is still sent.
                MyApplication.appPreferences?.setLoginStatus(status = true)
                // isSignUpSuccessful is set before the navigation event is emitted, so observers
                // reacting to the event already see the signed-up state.
                signUpUIState.value = signUpUIState.value.copy(isSignUpSuccessful = true)
                _viewEvent.value = ViewEvent.GoToHomeScreen(signUpUIState.value.username)
            } else {
                // Calling toString on a null message gives the text "null", so the error message
                // is never empty here.
                setErrorState(it.exception?.message.toString())
            }
        }.addOnFailureListener {
            firebaseSignUpInProgress.value = false
            setErrorState(it.message.toString())
        }
    }

    private fun validateUsername() {
        // All three validators run again, but only usernameError is updated. The other fields keep
        // their error flags until they are edited. For example, a valid username with an invalid
        // password gives usernameError false and allValidationPassed false.
        val usernameValidation = Validator.validateUsername(signUpUIState.value.username)
        val emailValidation = Validator.validateEmail(signUpUIState.value.email)
        val passwordValidation = Validator.validatePassword(signUpUIState.value.password)

        signUpUIState.value = signUpUIState.value.copy(
            usernameError = !usernameValidation.status
        )

        allValidationPassed.value = usernameValidation.status &&
                emailValidation.status &&
                passwordValidation.status
    }

    private fun validateEmail() {
        // Works like validateUsername, but updates only emailError.
        val usernameValidation = Validator.validateUsername(signUpUIState.value.username)
        val emailValidation = Validator.validateEmail(signUpUIState.value.email)
        val passwordValidation = Validator.validatePassword(signUpUIState.value.password)

        signUpUIState.value = signUpUIState.value.copy(
            emailError = !emailValidation.status
        )

        allValidationPassed.value = usernameValidation.status &&
                emailValidation.status &&
                passwordValidation.status
    }

    private fun validatePassword() {
        // Works like validateUsername, but updates only passwordError.
        val usernameValidation = Validator.validateUsername(signUpUIState.value.username)
        val emailValidation = Validator.validateEmail(signUpUIState.value.email)
        val passwordValidation = Validator.validatePassword(signUpUIState.value.password)

        signUpUIState.value = signUpUIState.value.copy(
            passwordError = !passwordValidation.status
        )

        allValidationPassed.value = usernameValidation.status &&
                emailValidation.status &&
                passwordValidation.status
    }

    /**
     * None is the starting value of viewEvent. GoToHomeScreen carries the username from the form
     * at the moment sign-up succeeded.
     */
    sealed class ViewEvent {
        data class GoToHomeScreen(val username: String) : ViewEvent()
        data object GoBack : ViewEvent()
        data object None : ViewEvent()
    }
}

/*
 * Renders the registration form and forwards every field edit and button tap to SignUpViewModel as
 * a SignUpUIEvent, then reads validation flags, error text and progress back from the model's
 * state. Google sign-up runs outside the model: the caller supplies a GoogleAuthState and receives
 * the button tap through a callback. A successful sign-up, whether from the Google state or from
 * the model's signUpUIState, sets a local flag that opens a progress dialog fed by
 * model.loadingPercentage. Error dialogs come from model state and close only through
 * deleteErrorState. isAppStart switches between a first-launch layout (welcome text, login link,
 * skip link, no top bar) and an in-app layout with a top bar.
 */
package com.ellenex.mmdb.ui.register.signup

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.register.GoogleAuthState
import com.ellenex.mmdb.ui.register.components.ButtonComponent
import com.ellenex.mmdb.ui.register.components.ClickableLoginComponent
import com.ellenex.mmdb.ui.register.components.ClickableSkipComponent
import com.ellenex.mmdb.ui.register.components.ClickableTextComponent
import com.ellenex.mmdb.ui.register.components.DividerTextComponent
import com.ellenex.mmdb.ui.register.components.GoogleButton
import com.ellenex.mmdb.ui.register.components.HeaderTextComponent
import com.ellenex.mmdb.ui.register.components.LoadingDialogWithProgress
import com.ellenex.mmdb.ui.register.components.LoginAlertDialog
import com.ellenex.mmdb.ui.register.components.Material3AlertDialog
import com.ellenex.mmdb.ui.register.components.MyTextFieldComponent
import com.ellenex.mmdb.ui.register.components.NormalTextComponent
import com.ellenex.mmdb.ui.register.components.PasswordTextFieldComponent
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar

/**
 * Sign Up Screen
 *
 * @param state         the Google authentication state
 * @param isAppStart    is the screen being initialized for the first time (app's opening)?
 * @param onPrivacyClicked Callback triggered when the user taps on the privacy policy.
 * @param onTermsClicked Callback triggered when the user taps on the terms of service.
 * @param onSkipSelected Callback triggered when the user selects to skip the sign-up process.
 * @param onGoToLoginScreen Callback triggered when the user chooses to navigate to the Login Screen.
 * @param onGoogleSignUpClick Callback triggered when clicking "Sign up with Google".
 * @param model The ViewModel for this sign up screen, responsible for holding the state and handling business logic.
 */
@Composable
fun SignUpScreen(
    state: GoogleAuthState,
    isAppStart: Boolean,
    onPrivacyClicked: (String) -> Unit,
    onTermsClicked: (String) -> Unit,
    onSkipSelected: () -> Unit,
    onGoToLoginScreen: () -> Unit,
    onGoogleSignUpClick: () -> Unit,
    model: SignUpViewModel = viewModel()
) {
    // Remembered so the scroll position survives recomposition; it drives the verticalScroll of
    // the outer Column.
    val scrollState = rememberScrollState()
    // Only used by the top app bar, which exists only when isAppStart is false.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // Created with remember, not rememberSaveable, so a configuration change resets it. This code
    // only ever sets it to true, so once the dialog opens it stays open for the rest of this
    // composition.
    val showLoadingScreen = remember { mutableStateOf(false) }

    // show the loading screen once the sign up has succeeded
    LaunchedEffect(state.isSuccessful, model.signUpUIState.value.isSignUpSuccessful) {
        // The effect restarts whenever either key changes, including on first composition when
        // both are usually false, so the check is needed. For example, Google success flips
        // state.isSuccessful from false to true, the effect reruns and the dialog opens. A later
        // change back to false reruns the effect but leaves the flag as it is.
        if (state.isSuccessful || model.signUpUIState.value.isSignUpSuccessful) {
            showLoadingScreen.value = true
        }
    }

    // The dialog is emitted on every recomposition while signUpError is true. Each confirm or
    // cancel path must call deleteErrorState, or the dialog would keep reappearing.
    if (model.signUpUIState.value.signUpError) {
        // The "already registered" case is recognized by comparing the error text with the
        // localized resource string. The model has to store exactly that string; any other wording
        // falls through to the generic dialog below.
        if (model.signUpUIState.value.signUpErrorMessage == stringResource(R.string.error_already_user)) {
            // Both buttons clear the error first. On confirm, navigation follows, so the dialog
            // cannot reappear if the screen is composed again.
            LoginAlertDialog(
                onConfirmation = {
                    model.deleteErrorState()
                    onGoToLoginScreen.invoke()
                },
                onCancel = {
                    model.deleteErrorState()
                }
            )
        }
        else {
            // Shows the model's message with a single OK button. Only onConfirm calls
            // deleteErrorState; onDismiss does nothing here, so the error state stays set until OK
            // is pressed.
            Material3AlertDialog(
                dialogTitle = stringResource(R.string.error),
                dialogText = model.signUpUIState.value.signUpErrorMessage,
                dismissible = true,
                confirmBtnText = stringResource(R.string.ok),
                dismissBtnText = null,
                onConfirm = {
                    model.deleteErrorState()
                },
                onDismiss = {

                }
            )

        }
    }

    // The theme wraps the Scaffold only. The error dialogs above are emitted before it.
    MmdbTheme {
        Scaffold(
            topBar = {
                if (!isAppStart) {
                    // Back presses go to the model as BackButtonClicked rather than to a caller
                    // callback. In the first-launch layout there is no top bar and so no back
                    // action here.
                    MmdbTopAppBar(title = stringResource(R.string.sign_up), scrollBehavior = scrollBehavior,
                        onClickBack = {
                            model.onEvent(SignUpUIEvent.BackButtonClicked)
                        }
                    )
                }
            },
            containerColor = colorResource(R.color.lightGray),
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(colorResource(R.color.lightGray))
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Inner column centres the form horizontally. Its top padding is 24dp on first
                    // launch and 16dp otherwise, with 24dp on each side.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if(isAppStart) 24.dp else 16.dp)
                            .padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // display / hide loading progress dialog
                        if (showLoadingScreen.value) {
                            // The dialog is placed inside the column but is driven only by
                            // showLoadingScreen. The percentage is read from an int state, so the
                            // dialog recomposes as the model updates progress.
                            LoadingDialogWithProgress(title = stringResource(R.string.synchronizing_data), percentage = model.loadingPercentage.intValue)
                        }
                        // Welcome text appears only on first launch.
                        if (isAppStart) {
                            NormalTextComponent(value = stringResource(R.string.welcome_mmdb))
                        }
                        HeaderTextComponent(value = stringResource(R.string.create_account))
                        // The link to the login screen appears only on first launch; in-app, the
                        // top bar's back action serves for leaving.
                        if (isAppStart) {
                            Spacer(modifier = Modifier.height(24.dp))
                            ClickableLoginComponent(
                                onTextSelected = {
                                    onGoToLoginScreen.invoke()
                                }
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // Each keystroke is sent as UsernameChanged. The red error styling follows
                        // usernameError from the model's state.
                        MyTextFieldComponent(
                            labelValue = stringResource(R.string.username),
                            painterResource = painterResource(R.drawable.ic_person_empty),
                            onTextChanged = {
                                model.onEvent(SignUpUIEvent.UsernameChanged(it))
                            },
                            errorStatus = model.signUpUIState.value.usernameError
                        )
                        // Fixed hint text shown under the username field, drawn small and italic
                        // in the dark colour.
                        Text(
                            text = stringResource(R.string.username_length),
                            modifier = Modifier.padding(top = 4.dp),
                            style = TextStyle(
                                color = colorResource(R.color.dark),
                                fontSize = 12.sp,
                                fontStyle = FontStyle.Italic
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Password edits are sent as PasswordChanged; passwordError comes from the
                        // model's state.
                        PasswordTextFieldComponent(
                            labelValue = stringResource(R.string.password),
                            painterResource = painterResource(R.drawable.ic_lock),
                            onTextChanged = {
                                model.onEvent(SignUpUIEvent.PasswordChanged(it))
                            },
                            errorStatus = model.signUpUIState.value.passwordError
                        )
                        // Hint text for the password rules, styled the same as the username hint.
                        Text(
                            text = stringResource(R.string.password_length),
                            modifier = Modifier.padding(top = 4.dp),
                            style = TextStyle(
                                color = colorResource(R.color.dark),
                                fontSize = 12.sp,
                                fontStyle = FontStyle.Italic
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Email edits are sent as EmailChanged; emailError comes from the model's
                        // state.
                        MyTextFieldComponent(
                            labelValue = stringResource(R.string.email),
                            painterResource = painterResource(R.drawable.ic_email),
                            onTextChanged = {
                                model.onEvent(SignUpUIEvent.EmailChanged(it))
                            },
                            errorStatus = model.signUpUIState.value.emailError
                        )

                        Spacer(modifier = Modifier.height(10.dp))
                        // The privacy and terms callbacks are passed straight through; each
                        // receives a String from the component.
                        ClickableTextComponent(
                            onPrivacyClicked = onPrivacyClicked,
                            onTermsClicked = onTermsClicked
                        )
                        Spacer(modifier = Modifier.height(40.dp))
                        // Enabled only while allValidationPassed is true. While
                        // firebaseSignUpInProgress is true, the button shows its loading state.
                        ButtonComponent(
                            value = stringResource(R.string.sign_up),
                            onButtonClicked = {
                                model.onEvent(SignUpUIEvent.RegisterButtonClicked)
                            },
                            enabled = model.allValidationPassed.value,
                            isLoading = model.firebaseSignUpInProgress.value
                        )
                        if (isAppStart) {
                            Spacer(modifier = Modifier.height(20.dp))
                            // Skipping is offered only on first launch and is handled entirely by
                            // the caller.
                            ClickableSkipComponent(
                                onSkipSelected = {
                                    onSkipSelected.invoke()
                                }
                            )
                        }
                        Spacer(modifier = Modifier.height(30.dp))
                        DividerTextComponent()
                        Spacer(modifier = Modifier.height(30.dp))

                        // Its loading state comes from the caller's GoogleAuthState, not from the
                        // model. An email sign-up in progress does not show here, and a Google
                        // sign-in in progress does not show on the sign-up button.
                        GoogleButton(
                            text = stringResource(R.string.signup_with_google),
                            loadingText = stringResource(R.string.please_wait),
                            isLoading = state.isLoading,
                            onClick = {
                                onGoogleSignUpClick.invoke()
                            }
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        )
    }
}

/**
 * Light preview with isAppStart false, so the top bar variant is shown. No model argument is
 * passed, so the default viewModel() call supplies one.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewSignUpScreen() {
    val state = GoogleAuthState()
    SignUpScreen(state, false, {}, {}, {}, {}, {})
}

/**
 * Same arguments as the light preview, rendered with the night UI mode.
 */
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewSignUpScreenDarkMode() {
    val state = GoogleAuthState()
    SignUpScreen(state, false, {}, {}, {}, {}, {})
}

/*
 * Renders the login form and turns each user action into a LoginUIEvent sent to LoginViewModel.
 * The screen reads loginUIState, allValidationPassed, loginInProgress and loadingPercentage back
 * from that view model to decide what to draw. Google sign-in is driven by the caller:
 * GoogleAuthState comes in as a parameter and the Google button only reports clicks through
 * onGoogleSignInClick. A success flag from either sign-in path switches on a progress dialog.
 * isAppStart selects either a first-launch layout (title text, sign-up link, skip link, no top
 * bar) or a layout with a top bar that has a back action.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.register.GoogleAuthState
import com.ellenex.mmdb.ui.register.components.ButtonComponent
import com.ellenex.mmdb.ui.register.components.ClickableLoginComponent
import com.ellenex.mmdb.ui.register.components.ClickableSkipComponent
import com.ellenex.mmdb.ui.register.components.DividerTextComponent
import com.ellenex.mmdb.ui.register.components.GoogleButton
import com.ellenex.mmdb.ui.register.components.HeaderTextComponent
import com.ellenex.mmdb.ui.register.components.LoadingDialogWithProgress
import com.ellenex.mmdb.ui.register.components.Material3AlertDialog
import com.ellenex.mmdb.ui.register.components.MyTextFieldComponent
import com.ellenex.mmdb.ui.register.components.NormalTextComponent
import com.ellenex.mmdb.ui.register.components.PasswordTextFieldComponent
import com.ellenex.mmdb.ui.register.components.ResetPasswordAlertDialog
import com.ellenex.mmdb.ui.register.components.UnderlinedTextComponent
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar

/**
 * The viewModel default comes from the Compose viewModel() helper, so the instance is scoped to
 * the nearest ViewModelStoreOwner and is shared across recompositions rather than recreated.
 */
@Composable
fun LoginScreen(
    state: GoogleAuthState,
    isAppStart: Boolean,
    onSkipSelected: () -> Unit,
    onGoToSignUpScreen: () -> Unit,
    onGoogleSignInClick: () -> Unit,
    viewModel: LoginViewModel = viewModel()
) {
    val scrollState = rememberScrollState()
    // This scroll behavior is handed only to MmdbTopAppBar below; the Column scrolls through
    // scrollState instead.
    val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // Held with remember, so it survives recomposition. Nothing in this screen sets it back to
    // false once a success has been seen.
    val showLoadingScreen = remember { mutableStateOf(false) }

    // Show the loading dialog once either the Google or the e-mail sign-in succeeded
    LaunchedEffect(state.isSuccessful, viewModel.loginUIState.value.isLoginSuccessful) {
        // The effect restarts whenever either key flips, including back to false, so the flags are
        // checked again here. For example, if state.isSuccessful becomes true while e-mail login
        // is still false, the dialog is switched on.
        if (state.isSuccessful || viewModel.loginUIState.value.isLoginSuccessful) {
            showLoadingScreen.value = true
        }
    }

    // The else-if means the error dialog takes precedence: if loginError and
    // resetPasswordDialogVisible are both true, only the error dialog is shown until it is
    // dismissed.
    if (viewModel.loginUIState.value.loginError) {
        Material3AlertDialog(
            stringResource(id = R.string.error),
            viewModel.loginUIState.value.loginErrorMessage,
            true,
            stringResource(id = R.string.ok),
            null,
            {
                // Assigning a new copy to loginUIState.value triggers recomposition. Clearing the
                // message together with the flag keeps a stale text from showing the next time an
                // error is raised.
                viewModel.loginUIState.value =
                    viewModel.loginUIState.value.copy(loginError = false, loginErrorMessage = "")
            }
        ) { }
    } else if (viewModel.loginUIState.value.resetPasswordDialogVisible) {
        // The two lambdas that close the dialog both reset the reset-password error, message and
        // visibility together. Only the button callback sends an event to the view model.
        ResetPasswordAlertDialog(
            onTextChanged = { viewModel.onEvent(LoginUIEvent.PasswordResetEmailChanged(it)) },
            { viewModel.loginUIState.value = viewModel.loginUIState.value.copy(resetPasswordError = false, resetPasswordErrorMessage = "",resetPasswordDialogVisible = false) },
            { viewModel.onEvent(LoginUIEvent.PasswordResetButtonClicked) },
            { viewModel.loginUIState.value = viewModel.loginUIState.value.copy(resetPasswordError = false, resetPasswordErrorMessage = "",resetPasswordDialogVisible = false) },
            hasError = viewModel.loginUIState.value.resetPasswordError,
            errorText = viewModel.loginUIState.value.resetPasswordErrorMessage
        )
    }

    MmdbTheme {
        Scaffold(
            topBar = {
                     if (!isAppStart) {
                         // The bar appears only outside app start. Its trailing lambda routes the
                         // back action through LoginUIEvent.BackButtonClicked rather than calling
                         // navigation directly.
                         MmdbTopAppBar(
                             stringResource(id = R.string.login),
                             topAppBarScrollBehavior,
                             {}) {
                                 viewModel.onEvent(LoginUIEvent.BackButtonClicked) }
                     }
            },
            containerColor = colorResource(id = R.color.lightGray)
        ) { paddingValues ->

            if (showLoadingScreen.value) {
                // Drawn inside the Scaffold content, so it appears alongside the form. The
                // percentage is read from loadingPercentage.intValue, so the dialog recomposes as
                // the view model updates it.
                LoadingDialogWithProgress(
                    title = stringResource(R.string.loading_data),
                    percentage = viewModel.loadingPercentage.intValue
                )
            }

            // The outer column applies the Scaffold padding so content clears the top bar, and it
            // scrolls vertically through scrollState.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(colorResource(id = R.color.lightGray))
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When isAppStart is true there is no top bar, so the top padding is 24dp instead
                // of 16dp.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (isAppStart) 24.dp else 16.dp)
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    if (isAppStart) {
                        NormalTextComponent(value = stringResource(id = R.string.login))
                    }

                    HeaderTextComponent(value = stringResource(R.string.welcome_back))

                    if (isAppStart) {
                        Spacer(modifier = Modifier.height(24.dp))

                        // Passing hasAccount = false shows the link that leads to the sign-up
                        // screen.
                        ClickableLoginComponent(hasAccount = false) { onGoToSignUpScreen() }
                    }

                    Spacer(modifier = Modifier.height(40.dp))

                    // The field is not handed its text from state. It reports every change as
                    // EmailChanged, and only the error flag flows back from loginUIState.
                    MyTextFieldComponent(
                        labelValue = stringResource(id = R.string.email),
                        painterResource(id = R.drawable.ic_email),
                        onTextChanged = {
                            viewModel.onEvent(LoginUIEvent.EmailChanged(it))
                        },
                        errorStatus = viewModel.loginUIState.value.emailError
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Same pattern as the e-mail field: changes go out as PasswordChanged and only
                    // passwordError comes back.
                    PasswordTextFieldComponent(
                        labelValue = stringResource(id = R.string.password),
                        painterResource(id = R.drawable.ic_lock),
                        onTextChanged = {
                            viewModel.onEvent(LoginUIEvent.PasswordChanged(it))
                        },
                        errorStatus = viewModel.loginUIState.value.passwordError
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    UnderlinedTextComponent(
                        value = stringResource(id = R.string.forgot_password)
                    ) {
                        // This opens the reset dialog by writing the flag straight into
                        // loginUIState, without sending an event.
                        viewModel.loginUIState.value = viewModel.loginUIState.value.copy(resetPasswordDialogVisible = true)
                    }

                    Spacer(modifier = Modifier.height(30.dp))

                    // The button stays disabled until allValidationPassed is true. It shows its
                    // loading state while loginInProgress is true.
                    ButtonComponent(
                        value = stringResource(id = R.string.login),
                        onButtonClicked = {
                            viewModel.onEvent(LoginUIEvent.LoginButtonClicked)
                        },
                        enabled = viewModel.allValidationPassed.value,
                        isLoading = viewModel.loginInProgress.value
                        )

                    if (isAppStart) {
                        Spacer(modifier = Modifier.height(20.dp))

                        // The skip option is offered only on the first-launch layout.
                        ClickableSkipComponent { onSkipSelected() }
                    }

                    Spacer(modifier = Modifier.height(30.dp))

                    DividerTextComponent()

                    Spacer(modifier = Modifier.height(30.dp))

                    // isLoading comes from the caller's GoogleAuthState, not from the view model,
                    // so the caller controls the button's waiting text.
                    GoogleButton(
                        text = stringResource(id = R.string.login_with_google),
                        loadingText = stringResource(id = R.string.please_wait),
                        isLoading = state.isLoading,
                        onClick = { onGoogleSignInClick() }
                    )

                }
            }
        }
    }

}

/**
 * Renders only an empty MmdbTheme; LoginScreen itself is not drawn here.
 */
@Preview
@Composable
fun LoginScreenPreview() {
    MmdbTheme {
    }
}

/**
 * Both Preview annotations apply, so this function yields a default preview and a night-mode
 * preview with a background. Like the light preview, both show only an empty theme.
 */
@Preview
@androidx.compose.ui.tooling.preview.Preview(
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES,
    showBackground = true,
    name = "Dark Mode")
@Composable
fun LoginScreenPreviewDarkMode() {
    MmdbTheme {
    }
}

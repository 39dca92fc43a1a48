/*
 * Renders a Compose screen for deleting an account, either by re-entering email and password or
 * through a Google path. Text edits and button clicks go to DeleteAccountViewModel as
 * DeleteUiEvent values. Its loginUIState, allValidationPassed and loginInProgress then drive field
 * errors, the delete button and an error dialog. The Google path belongs to the caller: the screen
 * reports clicks through onGoogleDeleteClick and reads loading and success from the given
 * GoogleAuthState. A local checkbox choice is passed out through shouldDeletePhoneData, and a
 * loading dialog appears once either path reports success.
 */
package com.ellenex.mmdb.ui.register.delete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.register.GoogleAuthState
import com.ellenex.mmdb.ui.register.components.ButtonComponent
import com.ellenex.mmdb.ui.register.components.DividerTextComponent
import com.ellenex.mmdb.ui.register.components.GoogleButton
import com.ellenex.mmdb.ui.register.components.LoadingDialog
import com.ellenex.mmdb.ui.register.components.Material3AlertDialog
import com.ellenex.mmdb.ui.register.components.MyTextFieldComponent
import com.ellenex.mmdb.ui.register.components.NormalTextComponent
import com.ellenex.mmdb.ui.register.components.PasswordTextFieldComponent
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.compose.errorColor
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar

/**
 * Takes Google progress from the caller's state but gets the email and password flow from a view
 * model, which defaults to the one from viewModel() for the current owner.
 */
@Composable
fun DeleteAccountScreen(
    state: GoogleAuthState,
    shouldDeletePhoneData: (Boolean) -> Unit,
    onGoogleDeleteClick: () -> Unit,
    viewModel: DeleteAccountViewModel = viewModel()
) {
    val appScrollState = rememberScrollState()
    // Starts unchecked and lives only in this composition; shouldDeletePhoneData is called only on
    // a toggle, so the caller hears nothing until the first one.
    val checkState = remember { mutableStateOf(false) }
    // Only ever set to true in this screen, so once the loading dialog shows it stays for the rest
    // of this composition.
    val showLoadingScreen = remember { mutableStateOf(false) }

    // A null snap spec means the top bar stays wherever a partial scroll leaves it instead of
    // snapping open or shut.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(snapAnimationSpec = null)
    // Keying on both success flags reruns the effect when either changes; because it only sets
    // true, a flag dropping back to false does not hide the dialog.
    LaunchedEffect(key1 = state.isSuccessful, key2 = viewModel.loginUIState.value.isLoginSuccessful) {
        if (state.isSuccessful || viewModel.loginUIState.value.isLoginSuccessful) {
            showLoadingScreen.value = true
        }
    }

    // Drawn while loginError is true. Confirming copies the state with the error cleared and an
    // empty message, which removes the dialog on the next recomposition; the dismiss callback
    // leaves the state unchanged.
    if (viewModel.loginUIState.value.loginError) {
        Material3AlertDialog(
            dialogTitle = stringResource(R.string.error),
            dialogText = viewModel.loginUIState.value.loginErrorMessage,
            dismissible = true,
            confirmBtnText = stringResource(R.string.ok),
            dismissBtnText = null,
            onConfirm = {
                viewModel.loginUIState.value = viewModel.loginUIState.value.copy(loginError = false, loginErrorMessage = "")
            },
            onDismiss = { }
        )
    }

    MmdbTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                MmdbTopAppBar(
                    title = stringResource(R.string.delete_account),
                    scrollBehavior = scrollBehavior,
                    actions = { },
                    onClickBack = { viewModel.onEvent(DeleteUiEvent.BackButtonClicked)}
                )
            },
        ) {
            // Shown over the form once the effect above has seen success from either path.
            if (showLoadingScreen.value) {
                LoadingDialog(stringResource(R.string.delete_account))
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(colorResource(id = R.color.lightGray))
                    .verticalScroll(appScrollState)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(20.dp))

                    NormalTextComponent(
                        value = stringResource(id = R.string.delete_account_txt_1),
                        18.sp
                    )

                    Spacer(modifier = Modifier.height(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The new value is found by inverting the current state rather than using
                        // the callback's argument, and is reported only after the state is
                        // written.
                        Checkbox(checked = checkState.value,
                            onCheckedChange = {
                                checkState.value = !checkState.value
                                shouldDeletePhoneData(checkState.value)
                            },
                            modifier = Modifier.size(20.dp),
                            colors = CheckboxDefaults.colors(
                                checkedColor = errorColor,
                                checkmarkColor = colorResource(id = R.color.dark)
                            )
                        )
                        // The label toggles the same state as the checkbox. Padding before
                        // clickable sits outside the touch area, while the 8 dp after it enlarges
                        // the touch target.
                        Text(
                            modifier = Modifier
                                .widthIn()
                                .padding(start = 4.dp)
                                .clickable {
                                    // Same flip-then-report order as the checkbox, so both
                                    // controls always give the caller the value now shown.
                                    checkState.value = !checkState.value
                                    shouldDeletePhoneData(checkState.value)
                                }
                                .padding(8.dp),
                            text = stringResource(id = R.string.delete_account_txt_2),
                            color = errorColor,
                            style = TextStyle( fontSize = 14.sp)
                        )
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    NormalTextComponent(
                        value = stringResource(id = R.string.delete_account_txt_3),
                        18.sp
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    // Each keystroke goes to the view model as an event; the red error state comes
                    // back through loginUIState.emailError rather than being checked here.
                    MyTextFieldComponent(
                        labelValue = stringResource(id = R.string.email),
                        painterResource(id = R.drawable.ic_email),
                        onTextChanged = { viewModel.onEvent(DeleteUiEvent.EmailChanged(it)) },
                        errorStatus = viewModel.loginUIState.value.emailError
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Works like the email field, with its error flag read from
                    // loginUIState.passwordError.
                    PasswordTextFieldComponent(
                        labelValue = stringResource(R.string.password),
                        painterResource(id = R.drawable.ic_lock),
                        onTextChanged = { viewModel.onEvent(DeleteUiEvent.PasswordChanged(it)) },
                        errorStatus = viewModel.loginUIState.value.passwordError
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    // Clickable only once the view model's validation has passed; loginInProgress
                    // is passed as the fourth positional argument.
                    ButtonComponent(
                        value = stringResource(id = R.string.delete_google_btn),
                        onButtonClicked = { viewModel.onEvent(DeleteUiEvent.DeleteButtonClicked) },
                        enabled = viewModel.allValidationPassed.value,
                        viewModel.loginInProgress.value
                    )

                    Spacer(modifier = Modifier.height(30.dp))
                    DividerTextComponent()

                    Spacer(modifier = Modifier.height(30.dp))

                    NormalTextComponent(
                        value = stringResource(R.string.delete_account_txt_4),
                        textSize = 16.sp
                    )

                    Spacer(modifier = Modifier.height(30.dp))

                    // Uses the same label as the email-path button. Its loading state comes only
                    // from the caller's GoogleAuthState, not from the view model.
                    GoogleButton(
                        text = stringResource(R.string.delete_google_btn),
                        loadingText = stringResource(R.string.please_wait),
                        onClick = { onGoogleDeleteClick() },
                        isLoading = state.isLoading
                    )
                }
            }
        }
    }
}


/**
 * Builds the screen with a default GoogleAuthState and no-op callbacks, so the view model comes
 * from the default viewModel() argument.
 */
@Composable
@Preview(showBackground = true)
fun LoginScreenPreview() {
    DeleteAccountScreen(
        GoogleAuthState(),
        {},
        onGoogleDeleteClick = {})
}

/**
 * Same arguments as the preview above, registered under its own preview name.
 */
@Preview(name = "Dark Mode", showBackground = true)
@Composable
fun LoginScreenPreviewDarkMode() {
    DeleteAccountScreen(
        GoogleAuthState(),
        {},
        onGoogleDeleteClick = {})
}

/*
 * Provides the small composables that fill the title, text and button slots of the reset-password
 * and login dialogs. Button labels go through confirmButtonLabel and dismissButtonLabel, so every
 * confirm action shares one colour and every dismiss action another. The reset text field owns the
 * typed address and only reports changes upward, so the caller reads the address from its callback
 * rather than supplying it.
 */
package com.ellenex.mmdb.ui.register.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ellenex.mmdb.R

// Slot contents of the dialogs in CustomAlertDialog.kt

@Composable
internal fun resetPasswordConfirmButton(onConfirm: () -> Unit) {
    TextButton(onClick = onConfirm) { confirmButtonLabel(stringResource(R.string.confirm)) }
}

@Composable
internal fun resetPasswordCancelButton(onCancel: () -> Unit) {
    TextButton(onClick = onCancel) { dismissButtonLabel(stringResource(R.string.cancel)) }
}

@Composable
internal fun resetPasswordTitle() {
    Text(
        text = stringResource(R.string.forgot_password),
        color = colorResource(R.color.dark),
        style = MaterialTheme.typography.titleLarge
    )
}

// The typed address is kept here and every change is passed on; errorText shows under the field
@Composable
internal fun resetPasswordTextField(onTextChanged: (String) -> Unit, hasError: Boolean, errorText: String?) {
    // rememberSaveable keeps the address through recomposition and activity recreation. Since the
    // value is not passed in, the caller cannot clear or prefill it.
    var email by rememberSaveable { mutableStateOf("") }
    // The field turns red whenever hasError is true, but the message below it also needs a
    // non-empty errorText. For example, hasError true with errorText null gives a red field and no
    // message.
    OutlinedTextField(
        value = email,
        onValueChange = {
            email = it
            onTextChanged(it)
        },
        label = { Text(stringResource(R.string.email)) },
        singleLine = true,
        isError = hasError,
        supportingText = if (hasError && !errorText.isNullOrEmpty()) {
            { Text(errorText) }
        } else null
    )
}

@Composable
internal fun loginConfirmButton(onConfirmation: () -> Unit) {
    TextButton(onClick = onConfirmation) { confirmButtonLabel(stringResource(R.string.login)) }
}

@Composable
internal fun loginCancelButton(onCancel: () -> Unit) {
    TextButton(onClick = onCancel) { dismissButtonLabel(stringResource(R.string.cancel)) }
}

@Composable
internal fun loginTitle() {
    Text(
        text = stringResource(R.string.login),
        color = colorResource(R.color.dark),
        style = MaterialTheme.typography.titleLarge
    )
}

// Shown when the sign-up address already has an account
@Composable
internal fun loginRequiredText() {
    Text(
        text = stringResource(R.string.error_already_user),
        color = colorResource(R.color.dark),
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
internal fun confirmButtonLabel(text: String) {
    // purple_500 marks the confirming action, while dismissButtonLabel uses dark instead.
    Text(text = text, color = colorResource(R.color.purple_500))
}

@Composable
internal fun dismissButtonLabel(text: String) {
    Text(text = text, color = colorResource(R.color.dark))
}

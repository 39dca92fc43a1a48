/*
 * Compose dialogs built on the Material3 AlertDialog: a reset-password prompt with an input field
 * and error state, a login-required prompt, two button-less loading dialogs, and a general dialog
 * whose buttons appear only when labels are given. Every dialog uses a 16dp rounded shape and the
 * lightGray container colour. None of them keeps its own visibility state: the dialog shows while
 * the caller composes it, and the callbacks report user actions so the caller can stop composing
 * it. The reset-password and login dialogs wrap themselves in MmdbTheme, while the others rely on
 * the theme around the call site, which their previews supply.
 */
package com.ellenex.mmdb.ui.register.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme

/**
 * Back press or an outside tap calls onDismiss, while the two buttons call onConfirm and onCancel,
 * so the caller can tell the three exits apart. Typed text goes out through onTextChanged and
 * hasError and errorText come back in, so the caller holds the field value and runs the
 * validation.
 */
@Composable
fun ResetPasswordAlertDialog(
    onTextChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    hasError: Boolean,
    errorText: String?,
) {
    MmdbTheme {
        val shape: Shape = RoundedCornerShape(16.dp)
        val containerColor: Color = colorResource(R.color.lightGray)
        AlertDialog(
            onDismissRequest = {
                onDismiss()
            },
            confirmButton = { resetPasswordConfirmButton(onConfirm) },
            dismissButton = { resetPasswordCancelButton(onCancel) },
            title = { resetPasswordTitle() },
            text = { resetPasswordTextField(onTextChanged, hasError, errorText) },
            shape = shape,
            containerColor = containerColor,
        )
    }
}

/**
 * Only the confirm and cancel buttons reach the caller, because dismiss requests are ignored.
 */
@Composable
fun LoginAlertDialog(
    onConfirmation: () -> Unit,
    onCancel: () -> Unit,
) {
    MmdbTheme {
        val shape: Shape = RoundedCornerShape(16.dp)
        val containerColor: Color = colorResource(R.color.lightGray)
        // The empty onDismissRequest means a back press or an outside tap does nothing, and the
        // dialog stays until the caller removes it.
        AlertDialog(
            onDismissRequest = { /* Dialog cannot be dismissed */ },
            confirmButton = { loginConfirmButton(onConfirmation) },
            dismissButton = { loginCancelButton(onCancel) },
            title = { loginTitle() },
            text = { loginRequiredText() },
            shape = shape,
            containerColor = containerColor,
        )
    }
}

/**
 * The empty confirmButton lambda fills the required slot without drawing a button, and no
 * dismissButton is passed. With dismiss requests ignored, the user cannot close this dialog, so
 * the caller must stop composing it when loading ends.
 */
@Composable
fun LoadingDialog(title: String) {
    val shape: Shape = RoundedCornerShape(16.dp)
    val containerColor: Color = colorResource(R.color.lightGray)
    // The title Text sets medium_red itself, so the dark titleContentColor does not reach it, and
    // the dark colours only affect slot content without its own colour.
    val titleContentColor = colorResource(R.color.dark)
    val textContentColor = colorResource(R.color.dark)
    AlertDialog(
        onDismissRequest = { /* Dialog cannot be dismissed */ },
        confirmButton = { },
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.medium_red),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        text = { LoadingContent() },
        shape = shape,
        containerColor = containerColor,
        titleContentColor = titleContentColor,
        textContentColor = textContentColor,
    )
}

/**
 * Same layout as LoadingDialog, but the percentage is appended to the title.
 */
@Composable
fun LoadingDialogWithProgress(title: String, percentage: Int) {
    val shape: Shape = RoundedCornerShape(16.dp)
    val containerColor: Color = colorResource(R.color.lightGray)
    val titleContentColor = colorResource(R.color.dark)
    val textContentColor = colorResource(R.color.dark)
    AlertDialog(
        onDismissRequest = { /* Dialog cannot be dismissed */ },
        confirmButton = { },
        title = {
            Text(
                text = "$title${if (percentage > 0) " $percentage %" else ""}",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.medium_red),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        text = { LoadingContent() },
        shape = shape,
        containerColor = containerColor,
        titleContentColor = titleContentColor,
        textContentColor = textContentColor,
    )
}

/**
 * onDismiss is used both for dismiss requests and for the dismiss button click, so the caller
 * cannot tell them apart. A null label leaves its button out entirely.
 */
@Composable
fun Material3AlertDialog(
    dialogTitle: String,
    dialogText: String,
    dismissible: Boolean,
    dismissBtnText: String?,
    confirmBtnText: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val shape: Shape = RoundedCornerShape(16.dp)
    val containerColor: Color = colorResource(R.color.lightGray)
    // When dismissible is false, neither a back press nor an outside tap produces a dismiss
    // request, so onDismiss then fires only from the dismiss button.
    val properties = DialogProperties(
        dismissOnBackPress = dismissible,
        dismissOnClickOutside = dismissible
    )
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            if (confirmBtnText != null) {
                TextButton(
                    onClick = onConfirm
                ) {
                    confirmButtonLabel(confirmBtnText)
                }
            }
        },
        dismissButton = {
            if (dismissBtnText != null) {
                TextButton(
                    onClick = onDismiss
                ) {
                    dismissButtonLabel(dismissBtnText)
                }
            }
        },
        title = {
            Text(
                text = dialogTitle,
                color = colorResource(R.color.dark),
                style = MaterialTheme.typography.titleLarge
            )
        },
        text = {
            Text(
                text = dialogText,
                color = colorResource(R.color.dark),
                style = MaterialTheme.typography.bodyMedium
            )
        },
        shape = shape,
        containerColor = containerColor,
        properties = properties,
    )
}

/**
 * Shows the confirm-only layout on a dialog that cannot be dismissed.
 */
@Preview
@Composable
fun Material3AlertDialogPreview() {
    MmdbTheme() {
        Material3AlertDialog(
            dialogTitle = "Dialog Title",
            dialogText = "Dialog content",
            dismissible = false,
            dismissBtnText = null,
            confirmBtnText = "Confirm",
            onDismiss = { },
            onConfirm = { })
    }
}

/**
 * Shows the dismiss-only layout, where the single button calls onDismiss.
 */
@Preview
@Composable
fun Material3AlertDialogOneButtonPreview() {
    MmdbTheme() {
        Material3AlertDialog(
            dialogTitle = "Dialog Title",
            dialogText = "Dialog content",
            dismissible = false,
            dismissBtnText = "Dismiss",
            confirmBtnText = null,
            onDismiss = { },
            onConfirm = { })
    }
}

/**
 * Shows the field with hasError true and an error message.
 */
@Preview
@Composable
fun PreviewResetPasswordAlertDialog() {
    ResetPasswordAlertDialog(
        onTextChanged = {},
        onDismiss = {},
        onConfirm = {},
        onCancel = {},
        hasError = true,
        errorText = "Error message"
    )
}

/**
 * Renders on a black background with a wallpaper and no error, to check the colours against a dark
 * backdrop.
 */
@Preview(showBackground = true, backgroundColor = 0x000000, wallpaper = Wallpapers.RED_DOMINATED_EXAMPLE)
@Composable
fun PreviewResetPasswordAlertDialogDarkMode() {
    ResetPasswordAlertDialog(
        onTextChanged = {},
        onDismiss = {},
        onConfirm = {},
        onCancel = {},
        hasError = false,
        errorText = null
    )
}

@Preview
@Composable
fun PreviewLoginAlertDialog() {
    LoginAlertDialog(onConfirmation = {}, onCancel = {})
}

/**
 * Same login dialog on a black background with a wallpaper, to check its colours against a dark
 * backdrop.
 */
@Preview(showBackground = true, backgroundColor = 0x000000, wallpaper = Wallpapers.RED_DOMINATED_EXAMPLE)
@Composable
fun PreviewLoginAlertDialogDarkMode() {
    LoginAlertDialog(onConfirmation = {}, onCancel = {})
}

@Preview
@Composable
fun LoadingDialogPreview() {
    MmdbTheme() {
        LoadingDialog(title = "Loading")
    }
}

/**
 * Passes 50, so the title reads "Loading 50 %".
 */
@Preview
@Composable
fun LoadingDialogWithProgressPreview() {
    MmdbTheme() {
        LoadingDialogWithProgress(title = "Loading", 50)
    }
}

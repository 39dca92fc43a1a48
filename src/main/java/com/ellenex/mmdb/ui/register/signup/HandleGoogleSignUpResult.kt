/*
 * Turns the Google sign-up result intent into an auth outcome for the view model, and results
 * without data are ignored.
 */
package com.ellenex.mmdb.ui.register.signup

import androidx.activity.result.ActivityResult

private suspend fun SignUpFragment.handleGoogleSignUpResult(result: ActivityResult) {
    val client = googleAuthUiClient
    val data = result.data ?: return
    viewModel.onGoogleSignUpResult(client.signUpWithIntent(data))
}

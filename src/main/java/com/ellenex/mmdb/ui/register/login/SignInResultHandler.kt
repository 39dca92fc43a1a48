/*
 * Turns the sign-in activity result into a sign-in result and hands it to the fragment's view
 * model.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.activity.result.ActivityResult

internal suspend fun handleSignInResult(fragment: LoginFragment, result: ActivityResult) {
    val client = fragment.googleAuthUiClient
    // A result with no data intent is ignored, so the view model is never told about it.
    result.data?.let {
        val signInResult = client.signInWithIntent(
            intent = it
        )
        fragment.viewModel.onSignInResult(signInResult)
    }
}

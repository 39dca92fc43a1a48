/*
 * Requests a Google sign-up intent sender and launches it through signUpLauncher, and a null
 * sender launches nothing.
 */
package com.ellenex.mmdb.ui.register.signup

import androidx.activity.result.IntentSenderRequest

private suspend fun SignUpFragment.launchGoogleSignUp() {
    val signUpIntentSender = googleAuthUiClient.signUp()
    if (signUpIntentSender != null) signUpLauncher.launch(
        IntentSenderRequest.Builder(
            signUpIntentSender
        ).build()
    )
}

/*
 * Starts the Google sign-in flow by asking the client for an IntentSender and launching it; a null
 * sender ends the call with nothing launched.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.activity.result.IntentSenderRequest

internal suspend fun launchSignIn(fragment: LoginFragment) {
    val signInIntentSender = fragment.googleAuthUiClient.signIn() ?: return
    fragment.signInLauncher.launch(
        IntentSenderRequest.Builder(signInIntentSender).build()
    )
}

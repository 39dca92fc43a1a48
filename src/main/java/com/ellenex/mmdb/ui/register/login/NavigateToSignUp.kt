/*
 * Opens the sign-up screen after a 300 ms pause and marks the navigation as coming from the login
 * screen.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.extensions.safeNavigate

import kotlinx.coroutines.delay

internal suspend fun navigateToSignUp(fragment: LoginFragment) {
    delay(300)
    // isFromLogin = true is passed to the sign-up destination as a navigation argument.
    val action = LoginFragmentDirections.actionLoginFragmentToSignUpFragment(isFromLogin = true)
    fragment.findNavController().safeNavigate(action, R.id.signUpFragment)
}

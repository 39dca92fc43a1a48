/*
 * Navigates to the login screen through safeNavigate, with the generated sign-up-to-login
 * direction carrying false.
 */
package com.ellenex.mmdb.ui.register.signup

import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.extensions.safeNavigate

internal fun SignUpFragment.navigateToLogin() {
    val direction = SignUpFragmentDirections.actionSignUpFragmentToLoginFragment(false)
    findNavController().safeNavigate(direction, R.id.loginFragment)
}

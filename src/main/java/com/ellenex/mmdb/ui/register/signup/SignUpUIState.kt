/*
 * Immutable sign-up form state: the entered text, one error flag per field, and the outcome of the
 * sign-up request with its message.
 */
package com.ellenex.mmdb.ui.register.signup

data class SignUpUIState(
    val username: String = "",
    val email: String = "",
    val password: String = "",
    val usernameError: Boolean = false,
    val emailError: Boolean = false,
    val passwordError: Boolean = false,
    val isSignUpSuccessful: Boolean = false,
    val signUpError: Boolean = false,
    val signUpErrorMessage: String = ""
)

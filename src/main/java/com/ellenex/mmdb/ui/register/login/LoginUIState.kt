package com.ellenex.mmdb.ui.register.login

/**
 * email and password are var: the password reset clears the email in place.
 */
data class LoginUIState(
    var email: String = "",
    var password: String = "",
    val emailError: Boolean = false,
    val passwordError: Boolean = false,
    val isLoginSuccessful: Boolean = false,
    val loginError: Boolean = false,
    val loginErrorMessage: String = "",
    val resetPasswordDialogVisible: Boolean = false,
    val resetPasswordError: Boolean = false,
    val resetPasswordErrorMessage: String = "",
    val accountDeleted: Boolean = false
)

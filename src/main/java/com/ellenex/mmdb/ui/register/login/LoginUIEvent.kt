package com.ellenex.mmdb.ui.register.login

/**
 * Lists the login screen's inputs: text edits carry the new field value, and button clicks are
 * singletons with no data. Because the hierarchy is sealed, a when over these events can be
 * exhaustive.
 */
sealed class LoginUIEvent {
    data class EmailChanged(val email: String): LoginUIEvent()
    data class PasswordChanged(val password: String): LoginUIEvent()
    data class PasswordResetEmailChanged(val email: String): LoginUIEvent()
    data object PasswordResetButtonClicked: LoginUIEvent()
    data object LoginButtonClicked: LoginUIEvent()
    data object BackButtonClicked: LoginUIEvent()
}

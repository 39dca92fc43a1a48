/*
 * Sign-up screen actions: edits to the three fields carry the new text, and the two button taps
 * carry nothing.
 */
package com.ellenex.mmdb.ui.register.signup

sealed class SignUpUIEvent {
    data class UsernameChanged(val username: String) : SignUpUIEvent()
    data class EmailChanged(val email: String) : SignUpUIEvent()
    data class PasswordChanged(val password: String) : SignUpUIEvent()
    data object RegisterButtonClicked : SignUpUIEvent()
    data object BackButtonClicked : SignUpUIEvent()
}

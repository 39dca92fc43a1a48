/*
 * Sealed set of sign-up view events; its single case carries a user name and a user id.
 */
package com.ellenex.mmdb.ui.register.signup

sealed class SignUpViewEvent {
    data class SaveUsername(val userName: String, val userId: String) : SignUpViewEvent()
}

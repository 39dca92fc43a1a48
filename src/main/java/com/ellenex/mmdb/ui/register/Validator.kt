package com.ellenex.mmdb.ui.register

import android.util.Patterns

/**
 * Sign-up and login field rules, as the screens state them: a username of at least 3 characters,
 * a password of at least 6 and a well-formed email address.
 */
object Validator {

    fun validateUsername(username: String): ValidationResult =
        ValidationResult(username.trim().length >= 3)

    fun validateEmail(email: String): ValidationResult =
        ValidationResult(email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches())

    fun validatePassword(password: String): ValidationResult =
        ValidationResult(password.length >= 6)
}

data class ValidationResult(val status: Boolean = false)

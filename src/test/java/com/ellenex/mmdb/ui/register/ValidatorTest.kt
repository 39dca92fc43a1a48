package com.ellenex.mmdb.ui.register

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up, login and delete-account field rules (issue #9). */
@RunWith(RobolectricTestRunner::class)
class ValidatorTest {

    @Test
    fun fieldRules() {
        // Username: at least 3 characters once trimmed.
        assertEquals(listOf(false, false, true), listOf("ab", "  ab  ", "abc").map { Validator.validateUsername(it).status })
        // Password: at least 6 characters.
        assertEquals(listOf(false, true), listOf("12345", "123456").map { Validator.validatePassword(it).status })
        // Email: a well-formed address, never empty.
        assertEquals(
            listOf(false, false, false, true),
            listOf("", "user", "user@", "user@example.com").map { Validator.validateEmail(it).status },
        )
    }
}

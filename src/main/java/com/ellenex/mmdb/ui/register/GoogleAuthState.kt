/*
 * Immutable UI state with loading and success flags and an optional error message; the defaults
 * describe the idle state.
 */
package com.ellenex.mmdb.ui.register

data class GoogleAuthState(
    val isLoading: Boolean = false,
    val isSuccessful: Boolean = false,
    val error: String? = null
)

/*
 * Navigates home only when the given flag is true, and false does nothing.
 */
package com.ellenex.mmdb.ui.register.signup

private fun SignUpFragment.goBackHomeIfTrue(value: Boolean) {
    if (value) goBackHome()
}

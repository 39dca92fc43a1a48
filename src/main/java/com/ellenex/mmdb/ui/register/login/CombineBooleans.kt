/*
 * Returns true only when both inputs are true, as a plain logical AND.
 */
package com.ellenex.mmdb.ui.register.login

fun combineBooleans(booleanOne: Boolean, booleanTwo: Boolean): Boolean {
    return booleanOne && booleanTwo
}

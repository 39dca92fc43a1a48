/*
 * Waits 300 ms, then sends the login fragment back home through goBackHome.
 */
package com.ellenex.mmdb.ui.register.login

import kotlinx.coroutines.delay

internal suspend fun goBackHomeAfterDelay(fragment: LoginFragment) {
    delay(300)
    fragment.goBackHome()
}

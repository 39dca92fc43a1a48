/*
 * Waits one second and then returns home only if shouldNavigate is true; otherwise it returns at
 * once.
 */
package com.ellenex.mmdb.ui.register.login

import kotlinx.coroutines.delay

internal suspend fun goBackAfterDelay(fragment: LoginFragment, shouldNavigate: Boolean) {
    if (shouldNavigate) {
        delay(1000)
        fragment.goBackHome()
    }
}

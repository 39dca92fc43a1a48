/*
 * Waits 300 ms before going home, and cancelling during the wait skips navigation.
 */
package com.ellenex.mmdb.ui.register.signup

import kotlinx.coroutines.delay

internal suspend fun SignUpFragment.goBackHomeAfterDelay() {
    delay(300)
    goBackHome()
}

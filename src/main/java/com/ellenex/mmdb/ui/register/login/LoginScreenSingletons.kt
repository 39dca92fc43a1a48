/*
 * Holds ready-made composable lambdas: one empty RowScope block, and two that render LoginScreen
 * with a fresh GoogleAuthState, false and three no-op callbacks.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ellenex.mmdb.ui.register.GoogleAuthState

object LoginScreenSingletons {
    // compile-time singleton lambdas
    internal val lambda1 = @Composable { _: RowScope -> }

    internal val lambda2 = @Composable { LoginScreen(
        GoogleAuthState(),
        false,
        {},
        {},
        {}
        ) }

    /**
     * Builds the same LoginScreen call as lambda2.
     */
    internal val lambda3 =  @Composable { LoginScreen(
        GoogleAuthState(),
        false,
        {},
        {},
        {}
    ) }


}

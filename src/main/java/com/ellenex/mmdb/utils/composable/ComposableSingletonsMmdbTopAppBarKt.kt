/*
 * Exposes lambda3, a composable RowScope lambda that hands its receiver to
 * ComposableSingletonsMmdbTopAppBarKt3.invoke.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsMmdbTopAppBarKt {
    internal val lambda3: @Composable RowScope.() -> Unit = {
        ComposableSingletonsMmdbTopAppBarKt3.invoke(this)
    }
}

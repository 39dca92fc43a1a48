/*
 * Holds one shared composable lambda that calls ComposableSingletonsLinearItemKt1.invoke with no
 * arguments.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsLinearItemKt {
    internal val lambda1: @Composable () -> Unit = {
        com.ellenex.mmdb.utils.composable.ComposableSingletonsLinearItemKt1.invoke()
    }
}

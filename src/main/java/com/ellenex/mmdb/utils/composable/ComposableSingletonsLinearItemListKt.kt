/*
 * Keeps four composable lambdas as fields of one object, so each is a single shared instance. Each
 * forwards to the invoke of its matching ComposableSingletonsLinearItemListKt object.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsLinearItemListKt {
    /**
     * Receiver form: the LazyItemScope it runs in is passed on as this.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        com.ellenex.mmdb.utils.composable.ComposableSingletonsLinearItemListKt1.invoke(this)
    }

    internal val lambda2: @Composable () -> Unit = {
        com.ellenex.mmdb.utils.composable.ComposableSingletonsLinearItemListKt2.invoke()
    }

    internal val lambda3: @Composable () -> Unit = {
        com.ellenex.mmdb.utils.composable.ComposableSingletonsLinearItemListKt3.invoke()
    }

    internal val lambda4: @Composable () -> Unit = {
        com.ellenex.mmdb.utils.composable.ComposableSingletonsLinearItemListKt4.invoke()
    }
}

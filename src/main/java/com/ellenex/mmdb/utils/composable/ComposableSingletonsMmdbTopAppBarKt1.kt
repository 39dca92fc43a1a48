/*
 * Supplies RowScope slot content that emits nothing, so the row it fills stays blank.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsMmdbTopAppBarKt1 {
    @Composable
    fun invoke(scope: RowScope) {
        // Empty slot: nothing is drawn here.
    }
}

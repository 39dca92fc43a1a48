/*
 * Gives a RowScope slot that draws nothing, leaving any row it fills empty.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsMmdbTopAppBarKt3 {
    @Composable
    fun invoke(scope: RowScope) {
        // Empty slot: nothing is drawn here.
    }
}

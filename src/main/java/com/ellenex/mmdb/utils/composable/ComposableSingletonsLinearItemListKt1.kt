/*
 * Draws LoadingScreen across the full available width with vertical padding. Field lambda1 in
 * ComposableSingletonsLinearItemListKt passes its LazyItemScope in here.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsLinearItemListKt1 {
    @Composable
    fun invoke(scope: LazyItemScope) {
        com.ellenex.mmdb.utils.composable.LoadingScreen(
            Modifier.fillMaxWidth().padding(vertical = 16.dp),
        )
    }
}

/*
 * Holds a composable invoke that just renders FavoriteLinearItemPreview.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsLinearItemKt1 {
    // The linear item preview's content
    @Composable
    fun invoke() {
        FavoriteLinearItemPreview()
    }
}

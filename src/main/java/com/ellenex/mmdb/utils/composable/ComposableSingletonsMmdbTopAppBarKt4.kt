/*
 * Renders MmdbTopAppBar titled "Show Title" with an enter-always scroll behavior. It passes
 * lambda3 of ComposableSingletonsMmdbTopAppBarKt as a slot, plus an empty callback.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsMmdbTopAppBarKt4 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke() {
        // With enter-always, the bar hides on scroll and returns as soon as scrolling reverses.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        com.ellenex.mmdb.utils.composable.MmdbTopAppBar(
            "Show Title",
            scrollBehavior,
            ComposableSingletonsMmdbTopAppBarKt.lambda3,
            {},
        )
    }
}

/*
 * Renders LinearItemList over the movieList of FavoriteUiState.fixture. It passes a new
 * LazyListState, a coroutine scope tied to the composition, and callbacks that ignore their input.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.paging.compose.collectAsLazyPagingItems

import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteUiState

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsLinearItemListKt2 {
    @Composable
    fun invoke() {
        // collectAsLazyPagingItems collects the paging flow into LazyPagingItems that
        // LinearItemList reads.
        val items = FavoriteUiState.fixture.movieList
            .collectAsLazyPagingItems()
        val lazyListState = LazyListState()
        com.ellenex.mmdb.utils.composable.LinearItemList(
            items,
            lazyListState,
            rememberCoroutineScope(),
            { it: Int -> },
            { it: Int -> },
            {},
        )
    }
}

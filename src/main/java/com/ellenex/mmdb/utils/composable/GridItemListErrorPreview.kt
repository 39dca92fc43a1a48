/*
 * Shows GridItemList in the Compose preview, fed by FavoriteUiState.error's movie list, which
 * collectAsLazyPagingItems turns into LazyPagingItems.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.compose.collectAsLazyPagingItems

import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteUiState

@Preview(showBackground = true)
@Composable
fun GridItemListFavoriteErrorPreview() {
    // Only the paging source differs from the append-error preview; the grid state, coroutine
    // scope and no-op callbacks are built the same way.
    GridItemList(
        pagingItems = FavoriteUiState.error.movieList.collectAsLazyPagingItems(),
        gridListState = LazyGridState(),
        coroutineScope = rememberCoroutineScope(),
        onClickItem = {},
        onClickSeeMore = {},
        onClickScrollTop = {},
    )
}

/*
 * Shows GridItemList in the Compose preview with FavoriteUiState.fixture's movie list, which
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
fun GridItemListFixturePreview() {
    // The coroutine scope comes from rememberCoroutineScope, so it is tied to this composition;
    // all click and scroll callbacks are empty.
    GridItemList(
        pagingItems = FavoriteUiState.fixture.movieList.collectAsLazyPagingItems(),
        gridListState = LazyGridState(),
        coroutineScope = rememberCoroutineScope(),
        onClickItem = {},
        onClickSeeMore = {},
        onClickScrollTop = {},
    )
}

/*
 * Shows GridItemList in the Compose preview, fed by FavoriteUiState.appendError's movie list,
 * which collectAsLazyPagingItems turns into LazyPagingItems.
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
fun GridItemListFavoriteAppendErrorPreview() {
    // A new LazyGridState and empty callbacks are passed, so item clicks, see-more and
    // scroll-to-top do nothing in the preview.
    GridItemList(
        pagingItems = FavoriteUiState.appendError.movieList.collectAsLazyPagingItems(),
        gridListState = LazyGridState(),
        coroutineScope = rememberCoroutineScope(),
        onClickItem = {},
        onClickSeeMore = {},
        onClickScrollTop = {},
    )
}

/*
 * Shows paged items as a three-column grid inside a pull-to-refresh box, choosing the loading,
 * empty, content or error view from the Paging refresh state. While the grid is shown, the append
 * state adds a full-width loading footer or retry footer below the items. A scroll-to-top button
 * appears once the grid has scrolled past its first item; pressing it calls the caller's callback
 * and then animates the grid back to index 0 in the caller's coroutine scope. The previews feed
 * the composable a static one-item PagingData, or flows from MutablePagingSourceFactory built with
 * an initial size and an error code.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.PaginatedResponse
import com.ellenex.mmdb.utils.compose.MmdbPreview
import com.ellenex.mmdb.utils.compose.MmdbTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The grid item list scaffold to fetch and display items into grids with loading indicator.
 *
 * @param pagingItems The collectible [LazyPagingItems].
 * @param gridListState The [LazyGridState] of the list.
 * @param coroutineScope The [CoroutineScope] of the function that invoke this function.
 * @param onClickItem The callback for when [GridItem] is clicked.
 * @param onClickSeeMore The callback for the see-more action of a [GridItem].
 * @param onClickScrollTop The callback for when [ScrollToTopButton] is clicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GridItemList(
    pagingItems: LazyPagingItems<PaginatedResponse.Item>,
    gridListState: LazyGridState,
    coroutineScope: CoroutineScope,
    onClickItem: (Int) -> Unit,
    onClickSeeMore: (Int) -> Unit,
    onClickScrollTop: () -> Unit,
) {
    // Reading loadState during composition subscribes this composable to Paging state changes, so
    // each refresh or append transition recomposes the branches below.
    val loadState = pagingItems.loadState

    val appendState = loadState.append

    // The same flag is passed to both the pull-refresh state and the indicator, so the two always
    // agree on whether a refresh is shown.
    val isRefreshing by remember { mutableStateOf(false) }

    // Keyed on pagingItems, so the lambda is rebuilt only when a different LazyPagingItems is
    // passed; refresh() reloads from the first page and moves the refresh state to Loading, which
    // swaps in LoadingScreen.
    val onRefresh = remember(pagingItems) {
        {
            pagingItems.refresh()
        }
    }

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh,
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        val refresh = loadState.refresh

        // This check is separate from the when below, so with zero loaded items both EmptyScreen
        // and the grid's NotLoading branch are drawn in the same Box.
        if (refresh is LoadState.NotLoading && pagingItems.itemCount == 0) {
            EmptyScreen(message = stringResource(id = R.string.favorite_list_empty))
        }

        // Responsible for managing state of the list, transform from [LoadState] to an appropriate content.
        when (refresh) {
            is LoadState.Loading -> {
                LoadingScreen()
            }

            is LoadState.NotLoading -> {
                LazyVerticalGrid(
                    state = gridListState,
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = 8.dp,
                        end = 8.dp,
                        top = 16.dp,
                        bottom = 80.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Will prevent the list from being rendered if only the footer/header is still exist.
                    if (pagingItems.itemCount > 0) {
                        // Keys come from item.id, so cells keep their identity across page loads;
                        // the loaded ids must be unique, because the lazy grid rejects duplicate
                        // keys.
                        items(
                            count = pagingItems.itemCount,
                            key = pagingItems.itemKey { item -> item.id },
                        ) { index ->
                            val item = pagingItems[index]
                            // Indexing pagingItems also signals Paging which position is on
                            // screen, which is what drives further page loads; a null result is a
                            // placeholder and leaves the cell empty.
                            item?.let {
                                GridItem(
                                    item = it,
                                    onClickItem = { id -> onClickItem(id) },
                                    onClickSeeMore = { id -> onClickSeeMore(id) },
                                )
                            }
                        }
                    }

                    // Shows the loading footer only once more than 20 items are loaded.
                    if (appendState is LoadState.Loading && pagingItems.itemCount > 20) {
                        // maxLineSpan makes the footer take the whole row of three columns. With
                        // 21 loaded items and an append in progress the footer shows; with 20 it
                        // does not.
                        item(
                            span = { GridItemSpan(maxLineSpan) },
                        ) {
                            FooterLoadingIndicator()
                        }
                    }

                    // Unlike the loading footer, the retry footer has no item-count threshold, so
                    // a failed append is always shown.
                    if (appendState is LoadState.Error) {
                        item(
                            span = { GridItemSpan(maxLineSpan) },
                        ) {
                            // The exception message may be null and is passed on unchanged.
                            val message = appendState.error.message
                            // retry() only re-runs loads that failed, so pages already loaded stay
                            // in place.
                            val onRetry: () -> Unit = remember(pagingItems) { { pagingItems.retry() } }
                            FooterRetryButton(message = message, onRetry = onRetry)
                        }
                    }
                }
            }

            is LoadState.Error -> {
                // A failed initial load replaces the whole grid with a full-screen error that
                // offers the same retry.
                val message = refresh.error.message
                val onRetry: () -> Unit = remember(pagingItems) { { pagingItems.retry() } }
                ErrorScreen(message = message, onRetry = onRetry)
            }
        }

        // derivedStateOf makes readers recompose only when the boolean flips, not on every change
        // of the first visible index while scrolling.
        val isVisible = remember {
            derivedStateOf {
                gridListState.firstVisibleItemIndex > 0
            }
        }

        AnimatedVisibility(
            visible = isVisible.value,
            enter = scaleIn(),
            exit = scaleOut(),
            modifier = Modifier.align(Alignment.BottomEnd),
        ) {
            // The callback runs before the scroll is launched, and animateScrollToItem suspends,
            // so the scroll needs the coroutine scope supplied by the caller.
            val onClick = remember(onClickScrollTop, coroutineScope, gridListState) {
                {
                    onClickScrollTop()
                    coroutineScope.launch {
                        gridListState.animateScrollToItem(0)
                    }
                }
            }
            ScrollToTopButton(onClick = { onClick() })
        }

        // Drawn last, so it sits above whichever content view is active, centred at the top.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * PagingData.from gives a not-loading refresh state straight away, so this preview renders the
 * grid branch with one cell.
 */
@MmdbPreview
@Composable
fun GridItemListPreview() {
    MmdbTheme {
        val pagingItems: LazyPagingItems<PaginatedResponse.Item> = flowOf(
            PagingData.from(
                listOf<PaginatedResponse.Item>(
                    PaginatedResponse.Item(
                        id = 1,
                        name = "The Dark Knight",
                        imageURL = "/qJ2tW6WMUDux911r6m7haRef0WH.jpg",
                    ),
                ),
            ),
        ).collectAsLazyPagingItems()

        // LazyGridState() is created directly rather than remembered, so each recomposition of the
        // preview starts from a fresh scroll position.
        GridItemList(
            pagingItems = pagingItems,
            gridListState = LazyGridState(),
            coroutineScope = rememberCoroutineScope(),
            onClickItem = {},
            onClickSeeMore = {},
            onClickScrollTop = {},
        )
    }
}

/**
 * Builds its flow from MutablePagingSourceFactory with zero initial items and the refresh-error
 * code, and remembers its own grid state and scope as a real caller would.
 */
@MmdbPreview
@Composable
fun GridItemListErrorPreview() {
    MmdbTheme {
        val pagingItems: LazyPagingItems<PaginatedResponse.Item> =
            MutablePagingSourceFactory(initSize = 0, errCode = MutablePagingSourceFactory.COMMON_REFRESH_ERROR)
            .generateFlow().collectAsLazyPagingItems()

        val gridListState = rememberLazyGridState()

        val coroutineScope = rememberCoroutineScope()

        GridItemList(
            pagingItems = pagingItems,
            gridListState = gridListState,
            coroutineScope = coroutineScope,
            onClickItem = {},
            onClickSeeMore = {},
            onClickScrollTop = {},
        )
    }
}

/**
 * Uses 40 initial items, which is above the 20-item threshold for the loading footer, together
 * with the append-error code.
 */
@MmdbPreview
@Composable
fun GridItemListAppendErrorPreview() {
    MmdbTheme {
        val pagingItems: LazyPagingItems<PaginatedResponse.Item> =
            MutablePagingSourceFactory(initSize = 40, errCode = MutablePagingSourceFactory.COMMON_APPEND_ERROR)
                .generateFlow().collectAsLazyPagingItems()

        val gridListState = rememberLazyGridState()

        val coroutineScope = rememberCoroutineScope()

        GridItemList(
            pagingItems = pagingItems,
            gridListState = gridListState,
            coroutineScope = coroutineScope,
            onClickItem = {},
            onClickSeeMore = {},
            onClickScrollTop = {},
        )
    }
}

/*
 * Shows a paged list of items in a single vertical column with pull-to-refresh, and picks a
 * full-screen loading, error or list view from the Paging refresh state. Inside the list, footer
 * rows follow the append state: a progress bar while the next page loads and a retry row if it
 * fails. A scroll-to-top button fades in once the first item has scrolled off; tapping it fires
 * the caller's callback and then animates back to index 0 on the caller's coroutine scope. The
 * preview functions feed fixed PagingData so each branch can be viewed without a data source.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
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
 * The list state and coroutine scope come from the caller, so the caller can read or drive the
 * scroll position; the item and "see more" click handlers are passed straight down to each row
 * unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LinearItemList(
    pagingItems: LazyPagingItems<PaginatedResponse.Item>,
    linearListState: LazyListState,
    coroutineScope: CoroutineScope,
    onClickItem: (Int) -> Unit,
    onClickSeeMore: (Int) -> Unit,
    onClickScrollTop: () -> Unit
) {
    // LazyPagingItems backs loadState with Compose state, so each change in refresh or append
    // state recomposes this function and re-runs the branch choices below.
    val loadState = pagingItems.loadState
    // The value is remembered across recompositions and is passed to both the pull-refresh state
    // and the indicator, so the two stay in agreement.
    var isRefreshing by remember { mutableStateOf(false) }
    // A pull calls refresh(), which makes Paging reload from the first page; loadState.refresh
    // then becomes Loading, and the when below swaps the list for LoadingScreen.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { pagingItems.refresh() }
    )

    // The Box stacks its children in the order written, so later ones draw on top. pullRefresh
    // sits on the Box so that drags passed up from the LazyColumn's nested scroll reach the
    // refresh state.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // Empty state — shown when list is loaded but has no items
        if (loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0) {
            // This check is separate from the when below. With refresh NotLoading and zero items,
            // both this message and an empty LazyColumn are composed, one over the other.
            EmptyScreen(
                message = stringResource(R.string.favorite_list_empty)
            )
        }

        // Capturing the subject as state lets the Error branch read state.error without a cast;
        // the three branches cover every LoadState subclass.
        when (val state = loadState.refresh) {
            is LoadState.Loading -> {
                // Any refresh in progress, including one started by pull-to-refresh, replaces the
                // whole list with this screen until it finishes.
                LoadingScreen()
            }

            is LoadState.Error -> {
                // Throwable.message is nullable, so ErrorScreen may receive null. retry() re-runs
                // only the load that failed.
                ErrorScreen(
                    message = state.error.message,
                    onRetry = { pagingItems.retry() }
                )
            }

            is LoadState.NotLoading -> {
                // clipToBounds stops rows from drawing outside the Box. The 80.dp bottom padding
                // leaves empty space after the last row, in the corner where the scroll-to-top
                // button sits.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .clipToBounds(),
                    state = linearListState,
                    contentPadding = PaddingValues(
                        start = 8.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 80.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    if (pagingItems.itemCount > 0) {
                        // itemKey maps each index to the item's id, so a row's Compose state
                        // follows its item when pages arrive. Ids must be unique, because a
                        // LazyColumn rejects duplicate keys. pagingItems[index] also tells Paging
                        // which index is in use, which is how the next page load gets triggered
                        // near the end. It returns null for an unloaded placeholder, which renders
                        // nothing.
                        items(
                            count = pagingItems.itemCount,
                            key = pagingItems.itemKey { it.id }
                        ) { index ->
                            pagingItems[index]?.let { item ->
                                FavoriteLinearItem(
                                    item = item,
                                    onClickItem = onClickItem,
                                    onClickSeeMore = onClickSeeMore
                                )
                            }
                        }
                    }

                    // Append loading — shown only when more than 10 items are loaded
                    if (loadState.append is LoadState.Loading && pagingItems.itemCount > 10) {
                        // The bar needs both conditions. With 10 items loaded and append Loading,
                        // no bar shows; with 11, it does.
                        item {
                            LinearProgressIndicator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp)
                            )
                        }
                    }

                    // Append error — shown only when paging fails after initial load
                    if (loadState.append is LoadState.Error) {
                        item {
                            // append is a property of a class from another module, so the is-check
                            // above does not smart-cast it and the cast is written out.
                            val error = loadState.append as LoadState.Error
                            FooterRetryButton(
                                message = error.error.message,
                                onRetry = { pagingItems.retry() }
                            )
                        }
                    }
                }
            }
        }

        // Scroll down to top button, it shows only after first item scroll down
        val isScrolledPast by remember {
            // firstVisibleItemIndex changes at every item boundary, but the derived Boolean
            // changes only between 0 and any positive index. For example, 0→1 flips it to true,
            // while 1→5 leaves it unchanged and causes no recomposition here.
            derivedStateOf { linearListState.firstVisibleItemIndex > 0 }
        }
        // align comes from BoxScope and pins the button to the bottom-end corner. scaleIn and
        // scaleOut animate it growing in and shrinking out as isScrolledPast flips.
        AnimatedVisibility(
            visible = isScrolledPast,
            modifier = Modifier
                .align(Alignment.BottomEnd),
            enter = scaleIn(),
            exit = scaleOut(),
        ) {
            // onClickScrollTop runs first, synchronously. animateScrollToItem is a suspend
            // function, so it is launched on the caller's scope and the click handler returns at
            // once.
            ScrollToTopButton(
                onClick = {
                    onClickScrollTop()
                    coroutineScope.launch { linearListState.animateScrollToItem(0) }
                }
            )
        }

        // The indicator is the last child, so it draws above the list and the other screens. It
        // reads the same isRefreshing value given to rememberPullRefreshState.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * PagingData.from wraps the three fixed items with NotLoading load states, so the list branch
 * renders them; each item uses a different mediaType value.
 */
@MmdbPreview
@Composable
fun LinearItemListPreview() {
    MmdbTheme {
        LinearItemList(
            pagingItems = flowOf(
                PagingData.from(
                    listOf(
                        PaginatedResponse.Item(
                            id = 1,
                            title = "Movie title",
                            posterPath = "/path",
                            mediaType = "movie",
                            overview = "Overview",
                            firstAirDate = "1845",
                            firstAirDateYear = "1845",
                            voteAverage = 4.5,
                            matchedCast = emptyList(),
                            matchedCrew = emptyList()
                        ),
                        PaginatedResponse.Item(
                            id = 2,
                            title = "Movie title",
                            posterPath = "/path",
                            mediaType = "tv",
                            overview = "Overview",
                            firstAirDate = "1899",
                            firstAirDateYear = "1899",
                            voteAverage = 4.5,
                            matchedCast = emptyList(),
                            matchedCrew = emptyList()
                        ),
                        PaginatedResponse.Item(
                            id = 3,
                            title = "Movie title",
                            posterPath = "/path",
                            mediaType = "person",
                            overview = "Overview",
                            firstAirDate = "1850",
                            firstAirDateYear = "1850",
                            voteAverage = 4.5,
                            matchedCast = emptyList(),
                            matchedCrew = emptyList()
                        )
                    )
                )
            ).collectAsLazyPagingItems(),
            linearListState = rememberLazyListState(),
            coroutineScope = rememberCoroutineScope(),
            onClickItem = {},
            onClickSeeMore = {},
            onClickScrollTop = {}
        )
    }
}

/**
 * Empty PagingData whose refresh state is Error, so ErrorScreen shows the exception's message, and
 * a retry tap has no source to reload.
 */
@MmdbPreview
@Composable
fun LinearItemListErrorPreview() {
    MmdbTheme {
        LinearItemList(
            pagingItems = flowOf(PagingData.empty<PaginatedResponse.Item>(
                sourceLoadStates = LoadStates(
                    refresh = LoadState.Error(
                        Exception("Fail to achieve anything here")
                    ),
                    append = LoadState.NotLoading(false),
                    prepend = LoadState.NotLoading(false)
                )
            )).collectAsLazyPagingItems(),
            linearListState = rememberLazyListState(),
            coroutineScope = rememberCoroutineScope(),
            onClickItem = {},
            onClickSeeMore = {},
            onClickScrollTop = {}
        )
    }
}

/**
 * Feeds the same three fixed items through PagingData.from, so rendering goes through the
 * NotLoading branch with the full list.
 */
@MmdbPreview
@Composable
fun LinearItemListAppendErrorPreview() {
    MmdbTheme {
        LinearItemList(
            pagingItems = flowOf(
                PagingData.from(
                    listOf(
                        PaginatedResponse.Item(
                            id = 1,
                            title = "Movie title",
                            posterPath = "/path",
                            mediaType = "movie",
                            overview = "Overview",
                            firstAirDate = "1845",
                            firstAirDateYear = "1845",
                            voteAverage = 4.5,
                            matchedCast = emptyList(),
                            matchedCrew = emptyList()
                        ),
                        PaginatedResponse.Item(
                            id = 2,
                            title = "Movie title",
                            posterPath = "/path",
                            mediaType = "tv",
                            overview = "Overview",
                            firstAirDate = "1899",
                            firstAirDateYear = "1899",
                            voteAverage = 4.5,
                            matchedCast = emptyList(),
                            matchedCrew = emptyList()
                        ),
                        PaginatedResponse.Item(
                            id = 3,
                            title = "Movie title",
                            posterPath = "/path",
                            mediaType = "person",
                            overview = "Overview",
                            firstAirDate = "1850",
                            firstAirDateYear = "1850",
                            voteAverage = 4.5,
                            matchedCast = emptyList(),
                            matchedCrew = emptyList()
                        )
                    )
                )
            ).collectAsLazyPagingItems(),
            linearListState = rememberLazyListState(),
            coroutineScope = rememberCoroutineScope(),
            onClickItem = {},
            onClickSeeMore = {},
            onClickScrollTop = {}
        )
    }
}

/*
 * Renders a paged list from the paging flow in MyListUiState, wrapped in pull-to-refresh. The
 * refresh load state picks the body: an error screen with retry, a loading screen, or a lazy
 * column, with an empty screen drawn over a finished load that returned no items. The append load
 * state adds a loading or retry footer to the column. Item taps go up through the action callback
 * as MyListAction.OnClickListItem carrying the item id. The previews render the screen inside
 * MmdbTheme with fixed states.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.flowOf

import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.dashboard.myList.composable.MyListItem
import com.ellenex.mmdb.utils.composable.EmptyScreen
import com.ellenex.mmdb.utils.composable.ErrorScreen
import com.ellenex.mmdb.utils.composable.FooterLoadingButton
import com.ellenex.mmdb.utils.composable.FooterRetryButton
import com.ellenex.mmdb.utils.composable.LoadingScreen
import com.ellenex.mmdb.utils.compose.MmdbTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyListScreen(
    uiState: MyListUiState,
    paddingValues: PaddingValues,
    action: (MyListAction) -> Unit
) {
    // Collecting here makes the composable recompose whenever the paging data or its load states
    // change, so every branch below reads current values.
    val myListData = uiState.myLists.collectAsLazyPagingItems()
    val myListDataLayout = myListData.loadState
    val myListState = rememberLazyListState()
    val refreshing = remember { mutableStateOf(false) }
    // Remembered per LazyPagingItems instance so the pull-refresh state gets the same lambda
    // across recompositions; refresh() reloads from the first page.
    val refresh = remember(myListData) { { myListData.refresh() } }
    val pullRefreshState =
        rememberPullRefreshState(refreshing = refreshing.value, onRefresh = refresh)

    // Box stacks its children, so the empty screen, the body chosen below and the refresh
    // indicator are drawn over one another in that order.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // This check sits outside the when below, so for a finished load with zero items it draws
        // EmptyScreen and the NotLoading branch still adds a column with at most a footer.
        if (myListDataLayout.refresh is LoadState.NotLoading && myListData.itemCount == 0) {
            val emptyText = stringResource(id = R.string.my_list_empty)
            val emptyImage = ImageVector.vectorResource(id = R.drawable.breaking_news)
            EmptyScreen(
                message = emptyText,
                vector = emptyImage,
            )
        }

        when (val refreshState = myListDataLayout.refresh) {
            is LoadState.Error -> {
                // Throwable.message can be null, so ErrorScreen may get no message text.
                val errorMessage = refreshState.error.message
                // retry() re-runs only the failed load, unlike the pull-to-refresh lambda, which
                // restarts from the first page.
                val errorRetry = remember(myListData) { { myListData.retry() } }
                ErrorScreen(
                    message = errorMessage,
                    onRetry = errorRetry,
                )
            }

            LoadState.Loading -> {
                LoadingScreen()
            }

            is LoadState.NotLoading -> {
                LazyColumn(
                    state = myListState,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues = paddingValues)
                        .clipToBounds(),
                    contentPadding = PaddingValues(bottom = 100.dp),
                    content = remember(myListData, myListDataLayout, action) {
                        {
                            if (myListData.itemCount > 0) {
                                items(
                                    count = myListData.itemCount,
                                    key = myListData.itemKey { it.id },
                                ) { index ->
                                    val myList = myListData[index]

                                    // Paging returns null for positions not yet loaded, such as
                                    // placeholders; those rows render nothing.
                                    if (myList != null) {
                                        val clickable = remember(action, myList) {
                                            { action(MyListAction.OnClickListItem(myList.id)) }
                                        }
                                        MyListItem(
                                            item = myList,
                                            onClickListItem = clickable,
                                        )
                                    }
                                }
                            }

                            when (myListDataLayout.append) {
                                is LoadState.Loading -> {
                                    // Loading footer only once more than six items are listed
                                    if (myListData.itemCount > 6) {
                                        item { FooterLoadingButton() }
                                    }
                                }

                                is LoadState.Error -> {
                                    item {
                                        // The when subject was not bound to a variable, so the
                                        // append state is read again and cast here to get at its
                                        // error.
                                        val footerError = (myListDataLayout.append as LoadState.Error).error
                                        val footerRetry = remember(myListData) { { myListData.retry() } }

                                        FooterRetryButton(
                                            onRetry = footerRetry,
                                            message = footerError.message,
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                )
            }
        }
        // Drawn last so it sits above the list and the full-screen states; the top padding keeps
        // it below the area the scaffold reserves.
        PullRefreshIndicator(
            state = pullRefreshState,
            refreshing = refreshing.value,
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .align(Alignment.TopCenter),
        )
    }
}


@Preview
@Composable
fun MyListScreenPreview() {
    MmdbTheme {
        MyListScreen(
            uiState = MyListUiState.Fixture,
            paddingValues = PaddingValues(8.dp),
            action = {}
        )
    }
}


@Preview
@Composable
fun MyListScreenEmptyPreview() {
    MmdbTheme {
        MyListScreen(
            uiState = MyListUiState(myLists = flowOf(PagingData.empty())),
            paddingValues = PaddingValues(8.dp),
            action = {}
        )
    }
}


@Preview
@Composable
fun MyListScreenErrorPreview() {
    MmdbTheme {
        // Shows how the screen renders for the MyListUiState.Error state.
        MyListScreen(
            uiState = MyListUiState.Error,
            paddingValues = PaddingValues(8.dp),
            action = {}
        )
    }
}


@Preview
@Composable
fun MyListScreenAppendErrorPreview() {
    MmdbTheme {
        // Shows the footer branch for the MyListUiState.AppendError state.
        MyListScreen(
            uiState = MyListUiState.AppendError,
            paddingValues = PaddingValues(8.dp),
            action = {}
        )
    }
}

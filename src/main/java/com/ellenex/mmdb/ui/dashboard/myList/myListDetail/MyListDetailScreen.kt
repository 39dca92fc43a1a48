/*
 * Shows the detail page of a user list from a MyListDetailUiState, picking a full-screen loader,
 * an error screen with retry, or a scrolling list depending on the list-detail result. In the
 * success case the list stacks a header, an optional description and an info block, then a paged
 * section whose content is chosen by the paging refresh and append states. Every user interaction
 * leaves through the single action callback, and retry sends FetchData. Two previews render the
 * success and empty-list fixtures through the same entry point.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.ui.dashboard.myList.composable.AddItemsModule
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.composable.ErrorScreen
import com.ellenex.mmdb.utils.composable.LoadingScreen

@Suppress("ktlint:standard:function-naming")
@Composable
fun MyListDetailScreen(
    uiState: MyListDetailUiState,
    paddingValues: PaddingValues,
    action: (MyListDetailAction) -> Unit,
) {
    // Remembered outside the when, so the same scroll state object is kept while listDetail moves
    // between results rather than being recreated in the Success branch.
    val listState = rememberLazyListState()
    // Collected before the branch, so paging starts even while the detail result is still loading
    // or failed.
    val pagingItems = uiState.listResult.collectAsLazyPagingItems()
    val loadState = pagingItems.loadState

    when (val result = uiState.listDetail) {
        is NetworkResult.Success -> {
            // The content lambda is remembered and keyed on uiState, loadState, pagingItems and
            // action, so it is rebuilt only when one of them changes.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(color = colorResource(R.color.lightGray))
                    .clipToBounds(),
                state = listState,
                contentPadding = PaddingValues(bottom = 16.dp),
                content = remember<LazyListScope.() -> Unit>(uiState, loadState, pagingItems, action) {
                    {
                        item {
                            ListDetailHeader(uiState)
                        }
                        // The cast holds because this code runs only in the Success branch; a null
                        // data or a null or empty description leaves out the description row
                        // entirely.
                        val description = (uiState.listDetail as NetworkResult.Success<ListDetails>).data?.description
                        if (!description.isNullOrEmpty()) {
                            item {
                                ListDetailDescription(uiState)
                            }
                        }
                        item {
                            ListDetailInfo(uiState)
                        }

                        // Only the refresh state chooses the paged section: Loading gives one
                        // small spinner row, Error gives one refresh-error row, and NotLoading
                        // gives the entries or a no-items row plus any append rows.
                        when (loadState.refresh) {
                            LoadState.Loading -> {
                                item {
                                    LoadingSmallScreen()
                                }
                            }

                            is LoadState.NotLoading -> {
                                if (pagingItems.itemCount > 0) {
                                    items(
                                        count = pagingItems.itemCount,
                                        key = pagingItems.itemKey { it.id },
                                    ) {
                                        // ListDetailItemContent returns a function that is called
                                        // at once with this item scope and the row index.
                                        ListDetailItemContent(pagingItems, action)(this, it)
                                    }
                                } else {
                                    item {
                                        ListDetailNoItems(action)
                                    }
                                }

                                // The append spinner shows only past eight rows, so with 5 rows an
                                // append in progress adds nothing, while with 9 rows it adds a
                                // spinner row after them.
                                if (loadState.append is LoadState.Loading && pagingItems.itemCount > 8) {
                                    item {
                                        LoadingSmallScreen()
                                    }
                                }

                                // An append failure adds its error row after the rows already
                                // loaded, so those rows stay visible.
                                if (loadState.append is LoadState.Error) {
                                    item {
                                        ListDetailAppendError(loadState, pagingItems)
                                    }
                                }
                            }

                            is LoadState.Error -> {
                                item {
                                    ListDetailRefreshError(loadState, pagingItems)
                                }
                            }
                        }
                    }
                },
            )
        }

        is NetworkResult.Error -> {
            // A null message falls back to the generic error string, and the retry lambda is
            // remembered per action so it is not recreated on each recomposition.
            ErrorScreen(
                message = result.message ?: stringResource(R.string.error),
                onRetry = remember(action) { { action(MyListDetailAction.FetchData) } },
            )
        }
        is NetworkResult.Loading, is NetworkResult.Empty -> {
            // Empty is treated like Loading, so a result with nothing yet shows the full-screen
            // loader.
            LoadingScreen()
        }
    }
}

/**
 * Lays out a centred full-width prompt above the add-items module, passing taps through to
 * onClickAddItems.
 */
@Composable
fun ListDetailEmptyScreen(onClickAddItems: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.add_items_to_get_started),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = colorResource(R.color.dark),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        AddItemsModule(onClickAddItems = { onClickAddItems() })
    }
}

@Preview
@Composable
fun ListDetailScreenPreview() {
    // Renders the success fixture through the real screen with no padding and a no-op action.
    val state = MyListDetailUiState.fixtureSuccess
    MyListDetailScreen(
        uiState = state,
        paddingValues = PaddingValues(),
        action = {},
    )
}

@Preview
@Composable
fun ListDetailEmptyScreenPreview() {
    // Uses the empty-list fixture so the preview exercises the no-items path of the same screen.
    val state = MyListDetailUiState.fixtureEmptyList
    MyListDetailScreen(
        uiState = state,
        paddingValues = PaddingValues(),
        action = {},
    )
}

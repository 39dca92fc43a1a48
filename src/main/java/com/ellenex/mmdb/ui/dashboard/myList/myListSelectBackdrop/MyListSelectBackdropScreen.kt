/*
 * Shows a pull-to-refresh, paged list of backdrop images taken from the UI state's paging flow and
 * passes the tapped image's backdrop path to a callback. The refresh load state alone picks what
 * the list body holds: a loading item, the loaded images with append footers, or a full-size error
 * screen. Pull-to-refresh, the footer retry and the error retry all act on the same collected
 * paging items.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.composable.ErrorScreen
import com.ellenex.mmdb.utils.composable.FooterRetryButton

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyListSelectBackdropScreen(
    paddingValues: PaddingValues,
    uiState: MyListSelectBackdropUiState,
    onBackdropSelected: (String) -> Unit
) {
    val items = uiState.listResult.collectAsLazyPagingItems()
    val loadState = items.loadState
    val listState = rememberLazyListState()
    val refreshing = remember { mutableStateOf(false) }
    // Remembered per items instance so the pull refresh state keeps the same lambda across
    // recompositions; refresh reloads the paging data from its first page.
    val onRefresh = remember(items) { { items.refresh() } }
    val pullRefreshState = rememberPullRefreshState(refreshing.value, onRefresh)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 8.dp)
                .background(colorResource(R.color.lightGray))
                .clipToBounds(),
            state = listState,
            contentPadding = PaddingValues(bottom = 8.dp)
        ) {
            // Only the refresh state is checked here, so while a refresh is loading, the whole
            // list is replaced by the single loading item.
            when (loadState.refresh) {
                is LoadState.Loading -> item { MyListSelectBackdropLoadingItem() }
                is LoadState.NotLoading -> {
                    if (items.itemCount > 0) {
                        // Keys come from each result's id through itemKey, so rows keep their
                        // identity as pages are added or reloaded.
                        items(
                            count = items.itemCount,
                            key = items.itemKey { it.id }
                        ) { index ->
                            val result = items[index]
                            // Null entries and results without a backdrop path emit nothing, so
                            // they take no space in the list.
                            if (result != null) {
                                val posterPath = result.backdropPath
                                if (posterPath != null) {
                                    // The URL is the TMDB original-size base with the path
                                    // appended, for example a path of "/abc.jpg" gives
                                    // ".../t/p/original/abc.jpg". The click lambda is remembered
                                    // on the callback and path so it is only rebuilt when either
                                    // changes.
                                    AsyncImage(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(200.dp)
                                            .padding(bottom = 12.dp)
                                            .clip(RoundedCornerShape(15.dp))
                                            .clickable(onClick = remember(onBackdropSelected, posterPath) { { onBackdropSelected(posterPath) } }),
                                        model = "https://image.tmdb.org/t/p/original${posterPath}",
                                        error = painterResource(R.drawable.no_poster),
                                        fallback = painterResource(R.drawable.no_poster),
                                        contentDescription = null,
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                        }
                    }

                    // The append spinner appears only when more than 6 items are loaded, so with 5
                    // items no footer spinner shows while the next page loads.
                    if (loadState.append is LoadState.Loading && items.itemCount > 6) {
                        item { MyListSelectBackdropPaddedLoadingItem() }
                    }

                    // An append failure keeps the loaded images and adds a footer whose retry
                    // re-attempts only the failed load. The error message may be null.
                    if (loadState.append is LoadState.Error) {
                        item {
                            FooterRetryButton((loadState.append as LoadState.Error).error.message) {
                                items.retry()
                            }
                        }
                    }
                }

                is LoadState.Error -> item {
                    // fillParentMaxSize makes the error fill the list's viewport even though it is
                    // a single lazy item. When the throwable has no message, the generic error
                    // string is shown.
                    ErrorScreen(
                        modifier = Modifier.fillParentMaxSize(),
                        message = (loadState.refresh as LoadState.Error).error.message
                            ?: stringResource(R.string.error),
                        onRetry = remember(items) { { items.retry() } }
                    )
                }
            }
        }

        // Declared after the list so it draws on top of it. The top padding moves it below the
        // area reserved by paddingValues.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .align(Alignment.TopCenter)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MyListSelectBackdropScreenPreview() {
    // Preview renders the fixture state with zero padding and a no-op selection callback.
    MyListSelectBackdropScreen(
        PaddingValues(0.dp),
        MyListSelectBackdropUiState.fixture
    ) {}
}

/*
 * Shows the watchlist as two swipeable pages, movies on page 0 and TV shows on page 1, under a tab
 * row. The tab row and the pager share one PagerState, so tapping a tab animates the pager and
 * swiping the pager moves the tab highlight. Each page collects its paging flow from uiState and
 * draws it as a linear list when viewType is 1 or as a grid when it is 2; any other viewType
 * leaves the page empty. Every item, "see more" and scroll-to-top click is passed to the caller as
 * a WatchlistAction rather than handled here.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.paging.compose.collectAsLazyPagingItems
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.composable.GridItemList
import com.ellenex.mmdb.utils.composable.LinearItemList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The screen is stateless apart from remembered UI state; showTvTab only decides which page
 * appears first.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WatchlistScreen(
    uiState: WatchlistUiState,
    contentPadding: PaddingValues,
    showTvTab: Boolean,
    action: (WatchlistAction) -> Unit
) {
    // The length of this array also sets the pager's page count, yet only pages 0 and 1 have
    // content below, so a third title would give a blank page.
    val tabList = stringArrayResource(R.array.movie_show_tab_list)
    // This scope is tied to this composition and runs the tab click animations; it is also handed
    // to the list composables for their own scrolling work.
    val capableCoroutineScope: CoroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // initialPage is read only when the pager state is first created, so a later change to
    // showTvTab does not move the pager.
    val pagerState = rememberPagerState(
        initialPage = if (showTvTab) 1 else 0,
        pageCount = { tabList.size }
    )

    // Wrapping currentPage in derivedStateOf means the tab row recomposes only when the page index
    // actually changes, not on every scroll offset change during a swipe.
    val selectedTab: State<Int> = remember { derivedStateOf { pagerState.currentPage } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = contentPadding.calculateTopPadding())
            .verticalScroll(scrollState)
    ) {
        // An empty divider lambda removes the default line under the tabs.
        TabRow(
            selectedTabIndex = selectedTab.value,
            indicator = { tabPositions: List<TabPosition> ->
                TabRowDefaults.PrimaryIndicator(
                    modifier = with(TabRowDefaults) {
                        // The offset and the width both read the same index, so with selectedTab
                        // at 1 the bar sits under the second tab and is only as wide as that tab's
                        // label text, not the full tab.
                        Modifier.tabIndicatorOffset(tabPositions[selectedTab.value])
                    },
                    width = tabPositions[selectedTab.value].contentWidth,
                    color = colorResource(id = R.color.purple_500)
                )
            },
            divider = {}
        ) {
            // Only the index is used here; the title is read back by index inside the tab content.
            tabList.forEachIndexed { index, _ ->
                Tab(
                    selected = selectedTab.value == index,
                    onClick = {
                        capableCoroutineScope.launch {
                            // animateScrollToPage suspends, so it must be launched in a coroutine;
                            // once the page changes, selectedTab updates and the indicator and
                            // label colours follow.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = Modifier
                        .background(colorResource(R.color.lightGray)),
                    selectedContentColor = colorResource(R.color.purple_500),
                    unselectedContentColor = colorResource(R.color.lightGray)
                ) {
                    // Text is given its own colour, so this choice, not the Tab's content colours,
                    // decides the label colour: purple when selected, dark otherwise.
                    val selectedColor = if (selectedTab.value == index) {
                        colorResource(id = R.color.purple_500)
                    }
                    else {
                        colorResource(id = R.color.dark)
                    }

                    Text(
                        text = tabList[index],
                        color = selectedColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        // The page lambda runs for each page the pager composes, so every branch below creates its
        // own list or grid state and its own paging collection.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)  // Pager takes remaining space
        ) { page ->
            // Movie page
            if (page == 0) {
                // Linear view composable
                if (uiState.viewType == 1) {
                    // Movies and shows keep separate list states, so scrolling one page does not
                    // move the other.
                    val movieListState: LazyListState = rememberLazyListState()
                    // Get movie data from the UI state
                    val movieData =
                        uiState.movieList.collectAsLazyPagingItems()
                    // Movie clicks map to the movie-specific actions, and the scroll-to-top
                    // callback asks the caller to show the top app bar again.
                    LinearItemList(
                        pagingItems = movieData,
                        linearListState = movieListState,
                        coroutineScope = capableCoroutineScope,
                        onClickItem = { mediaId ->
                            action(WatchlistAction.OnClickFavoriteMovie(mediaId))
                        },
                        onClickSeeMore = { mediaId ->
                            action(WatchlistAction.OnClickMoreMovie(mediaId))
                        },
                        onClickScrollTop = { action(WatchlistAction.OnShowTopAppBar) }
                    )
                }
                // Grid view composable
                else if (uiState.viewType == 2) {
                    // The grid path collects the same movie flow inline and sends the same actions
                    // as the linear path, so only the layout differs.
                    val movieGridState: LazyGridState = rememberLazyGridState()
                    GridItemList(
                        pagingItems = uiState.movieList.collectAsLazyPagingItems(),
                        gridListState = movieGridState,
                        coroutineScope = capableCoroutineScope,
                        onClickItem = { mediaId ->
                            action(WatchlistAction.OnClickFavoriteMovie(mediaId))
                        },
                        onClickSeeMore = { mediaId ->
                            action(WatchlistAction.OnClickMoreMovie(mediaId))
                        },
                        onClickScrollTop = { action(WatchlistAction.OnShowTopAppBar) }
                    )
                }
            }
            // TV show page
            else if (page == 1) {
                // Linear view composable
                if (uiState.viewType == 1) {
                    // The TV page mirrors the movie page but reads showList and sends the TvShow
                    // variants of the actions.
                    val showListState: LazyListState = rememberLazyListState()
                    // Get TV show data from the UI state
                    val showData = uiState.showList.collectAsLazyPagingItems()
                    LinearItemList(
                        pagingItems = showData,
                        linearListState = showListState,
                        coroutineScope = capableCoroutineScope,
                        onClickItem = { mediaId ->
                            action(WatchlistAction.OnClickFavoriteTvShow(mediaId))
                        },
                        onClickSeeMore = { mediaId ->
                            action(WatchlistAction.OnClickMoreTvShow(mediaId))
                        },
                        onClickScrollTop = { action(WatchlistAction.OnShowTopAppBar) }
                    )
                }
                // Grid view composable
                else if (uiState.viewType == 2) {
                    // This grid state is separate from the movie grid state, so each grid keeps
                    // its own scroll position.
                    val showGridState: LazyGridState = rememberLazyGridState()
                    // Apart from the data source and the action types, this call matches the movie
                    // grid call.
                    GridItemList(
                        pagingItems = uiState.showList.collectAsLazyPagingItems(),
                        gridListState = showGridState,
                        coroutineScope = capableCoroutineScope,
                        onClickItem = { mediaId ->
                            action(WatchlistAction.OnClickFavoriteTvShow(mediaId))
                        },
                        onClickSeeMore = { mediaId ->
                            action(WatchlistAction.OnClickMoreTvShow(mediaId))
                        },
                        onClickScrollTop = { action(WatchlistAction.OnShowTopAppBar) }
                    )
                }
            }
        }
    }
}

/*
 * Draws the favorites screen as a tab row above a horizontal pager, where page 0 shows movies and
 * page 1 shows TV shows, both read from paging flows in FavoriteUiState. The tab row and the pager
 * share one PagerState. Tapping a tab animates the pager, and the pager's current page feeds back
 * into the highlighted tab through derived state. uiState.viewType picks a linear list (1) or a
 * grid (2) on either page. Item clicks and top-app-bar requests are not handled here but passed up
 * as FavoriteAction values through the single action callback.
 */
package com.ellenex.mmdb.ui.dashboard.favorite

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.paging.compose.collectAsLazyPagingItems

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.composable.GridItemList
import com.ellenex.mmdb.utils.composable.LinearItemList

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavoriteScreen(
    uiState: FavoriteUiState,
    contentPadding: PaddingValues,
    showTv: Boolean,
    action: (FavoriteAction) -> Unit
) {
    // The length of this array sets the pager's page count. Only indices 0 and 1 have content
    // below, so any extra entries would give empty pages.
    val tabsTitle = stringArrayResource(id = R.array.movie_show_tab_list)
    // This scope is tied to this composition. It runs the tab-click scroll animation and is also
    // passed into the list composables.
    val scope = rememberCoroutineScope()
    val rootScrollState = rememberScrollState()
    // showTv picks the starting page: true opens the TV tab (1), false opens movies (0).
    // initialPage only applies when the pager state is first created, so later changes to showTv
    // do not move the pager.
    val pagerState = rememberPagerState(
        initialPage = if (showTv) 1 else 0,
        pageCount = {
            tabsTitle.size
        }
    )
    // derivedStateOf makes selectedTabIndex change only when currentPage changes. Swiping the
    // pager therefore moves the highlighted tab too, not just tab clicks.
    val selectedTabIndex by remember {
        derivedStateOf { pagerState.currentPage }
    }

    // Only the top inset of contentPadding is applied. The whole column scrolls vertically with
    // rootScrollState.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = contentPadding.calculateTopPadding())
            .verticalScroll(rootScrollState)
    ) {
        // The indicator is as wide as the selected tab's text (contentWidth), not the full tab.
        // The empty divider lambda removes the line under the row.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            indicator = {
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(it[selectedTabIndex]),
                    width = it[selectedTabIndex].contentWidth,
                    color = colorResource(id = R.color.purple_500)
                )
            },
            divider = {},
            tabs = {
                tabsTitle.forEachIndexed { index, text ->
                    val selected = selectedTabIndex == index
                    // A click does not set the selection directly. It scrolls the pager, and
                    // selection follows through selectedTabIndex. The text color is also worked
                    // out from selectedTabIndex, so it switches at the same moment as the
                    // indicator.
                    Tab(
                        selected = selected,
                        onClick = {
                            scope.launch {
                                // animateScrollToPage is a suspend function, so it must run in a
                                // coroutine rather than directly in onClick.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        modifier = Modifier.background(colorResource(id = R.color.lightGray)),
                        text = {
                            Text(
                                text = text,
                                color = if (selectedTabIndex == index) colorResource(id = R.color.purple_500) else colorResource(
                                    id = R.color.dark
                                ),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        },
                        selectedContentColor = colorResource(id = R.color.purple_500),
                        unselectedContentColor = colorResource(id = R.color.lightGray)
                    )
                }
            }
        )

        // weight(1f) gives the pager the column height left after the tab row. The content
        // lambda's index is the page being drawn.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { index ->
            when (index) {
                0 -> {
                    // viewType 1 gives a linear list and 2 gives a grid. Any other value leaves
                    // this page blank, since the when has no else branch.
                    when (uiState.viewType) {
                        1 -> {
                            // This list state is remembered inside this page's content, so the
                            // page keeps its own scroll position while it stays composed.
                            val lazyListState = rememberLazyListState()
                            // collectAsLazyPagingItems collects the movie flow into
                            // LazyPagingItems, which load pages on demand as the list scrolls.
                            val movieItems = uiState.movieList.collectAsLazyPagingItems()
                            // The list reports an Int for the clicked item, and these lambdas wrap
                            // it in the movie-specific action.
                            val onClickFavorite: (Int) -> Unit = {
                                action(FavoriteAction.OnClickFavoriteMovie(it))
                            }
                            val onClickMore: (Int) -> Unit = {
                                action(FavoriteAction.OnClickMoreMovie(it))
                            }
                            // The same OnShowTopAppBar action is sent from every page and layout.
                            val onShowTopAppBar = {
                                action(FavoriteAction.OnShowTopAppBar)
                            }
                            // The arguments are positional, so their order must match the
                            // parameter order of LinearItemList.
                            LinearItemList(
                                movieItems,
                                lazyListState,
                                scope,
                                onClickFavorite,
                                onClickMore,
                                onShowTopAppBar
                            )
                        }

                        // The grid layout gets the same data and callbacks as the list, with a
                        // grid state in place of a list state.
                        2 -> {
                            val lazyGridListState = rememberLazyGridState()
                            val movieItems = uiState.movieList.collectAsLazyPagingItems()
                            val onClickFavorite: (Int) -> Unit = {
                                action(FavoriteAction.OnClickFavoriteMovie(it))
                            }
                            val onClickMore: (Int) -> Unit = {
                                action(FavoriteAction.OnClickMoreMovie(it))
                            }
                            val onShowTopAppBar = {
                                action(FavoriteAction.OnShowTopAppBar)
                            }
                            GridItemList(
                                movieItems,
                                lazyGridListState,
                                scope,
                                onClickFavorite,
                                onClickMore,
                                onShowTopAppBar
                            )
                        }
                    }
                }

                // The TV page mirrors page 0 but reads showList and sends the TvShow actions, so
                // whoever handles action can tell which favorites list a clicked id belongs to.
                1 -> {
                    when (uiState.viewType) {
                        1 -> {
                            val lazyListState = rememberLazyListState()
                            val showItems = uiState.showList.collectAsLazyPagingItems()
                            val onClickFavorite: (Int) -> Unit = {
                                action(FavoriteAction.OnClickFavoriteTvShow(it))
                            }
                            val onClickMore: (Int) -> Unit = {
                                action(FavoriteAction.OnClickMoreTvShow(it))
                            }
                            val onShowTopAppBar = {
                                action(FavoriteAction.OnShowTopAppBar)
                            }
                            LinearItemList(
                                showItems,
                                lazyListState,
                                scope,
                                onClickFavorite,
                                onClickMore,
                                onShowTopAppBar
                            )
                        }

                        // This is the grid form of the TV page, with the same callbacks as the
                        // linear case.
                        2 -> {
                            val lazyGridListState = rememberLazyGridState()
                            val showItems = uiState.showList.collectAsLazyPagingItems()
                            val onClickFavorite: (Int) -> Unit = {
                                action(FavoriteAction.OnClickFavoriteTvShow(it))
                            }
                            val onClickMore: (Int) -> Unit = {
                                action(FavoriteAction.OnClickMoreTvShow(it))
                            }
                            val onShowTopAppBar = {
                                action(FavoriteAction.OnShowTopAppBar)
                            }
                            GridItemList(
                                showItems,
                                lazyGridListState,
                                scope,
                                onClickFavorite,
                                onClickMore,
                                onShowTopAppBar
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Renders a two-level screen in which a tab row and a horizontal pager stay in step. The pager's
 * current page decides which tab is highlighted, and tapping a tab animates the pager to that
 * page. Each page picks a paged list by its index, with movies on page 0 and shows on page 1. It
 * draws that list as a linear list or a grid, according to uiState.viewType. No click is handled
 * here: every interaction becomes a RecommendedAction passed to the caller's action callback.
 */
package com.ellenex.mmdb.ui.dashboard.recommended

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.paging.compose.collectAsLazyPagingItems

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.composable.GridItemList
import com.ellenex.mmdb.utils.composable.LinearItemList

import kotlinx.coroutines.launch

/**
 * Holds no data of its own: content comes from uiState, and events leave through action.
 */
@Composable
fun RecommendedScreen(
    uiState: RecommendedUiState,
    contentPadding: PaddingValues,
    action: (RecommendedAction) -> Unit,
) {
    // The size of this string array sets the pager's page count, so each title adds a page. The
    // when below only fills pages 0 and 1, so any further page would be blank.
    val tabList = stringArrayResource(R.array.movie_show_tab_list)
    // Tied to this composition. Tab clicks use it to run the suspend animateScrollToPage, and the
    // list composables also receive it.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // pageCount is a lambda, so the pager reads tabList.size when it needs the count rather than
    // capturing it once.
    val pagerState = rememberPagerState(
        pageCount = { tabList.size },
    )

    // selectedTab is read from the pager instead of being stored separately, so swiping pages and
    // tapping tabs can never disagree. remember keeps the same derived state object across
    // recompositions.
    val selectedTab by remember {
        derivedStateOf {
            pagerState.currentPage
        }
    }

    // Only the top inset of contentPadding is applied here; the bottom inset is not used by this
    // Column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = contentPadding.calculateTopPadding())
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The indicator is placed at positions[selectedTab], and its width is the tab's
        // contentWidth, so it spans the label text rather than the whole tab. The empty divider
        // removes the row's default divider line.
        TabRow(
            selectedTabIndex = selectedTab,
            indicator = { positions ->
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(positions[selectedTab]),
                    width = positions[selectedTab].contentWidth,
                    color = colorResource(R.color.purple_500),
                )
            },
            divider = {},
        ) {
            tabList.forEachIndexed { index, currentTab ->
                Tab(
                    selected = selectedTab == index,
                    onClick = {
                        coroutineScope.launch {
                            // The click never sets the selection directly. It moves the pager, and
                            // the pager's currentPage change then updates selectedTab, which
                            // recolors the tab and moves the indicator.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = Modifier.background(colorResource(R.color.lightGray)),
                    text = {
                        Text(
                            text = currentTab,
                            color = if (selectedTab == index) {
                                // The selected label uses the same purple as the indicator.
                                colorResource(R.color.purple_500)
                            } else {
                                // Unselected labels use the dark color against the lightGray tab
                                // background.
                                colorResource(R.color.dark)
                            },
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    },
                    selectedContentColor = colorResource(R.color.purple_500),
                    unselectedContentColor = colorResource(R.color.lightGray),
                )
            }
        }
        // weight(1f) gives the pager whatever height is left in the Column below the tab row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) { page ->
            // viewType: 1 = linear list, 2 = grid list
            when (page) {
                // Page 0 shows movieList and maps clicks to the movie actions.
                0 -> {
                    // A viewType other than 1 or 2 matches neither branch, so the page renders
                    // nothing.
                    when (uiState.viewType) {
                        1 -> {
                            // The list state is remembered inside this branch, so the linear and
                            // grid layouts keep separate scroll positions, and switching viewType
                            // starts the other layout with its own state. onClickScrollTop asks
                            // for the top app bar to be shown again.
                            LinearItemList(
                                pagingItems = uiState.movieList.collectAsLazyPagingItems(),
                                linearListState = rememberLazyListState(),
                                coroutineScope = coroutineScope,
                                onClickScrollTop = { action(RecommendedAction.OnShowTopAppBar) },
                                onClickItem = {
                                    action(RecommendedAction.OnClickRecommendedMovie(it))
                                },
                                onClickSeeMore = {
                                    action(RecommendedAction.OnClickMoreMovie(it))
                                },
                            )
                        }

                        // Takes the same paged movie data and callbacks as the linear branch and
                        // only changes the layout.
                        2 -> {
                            GridItemList(
                                pagingItems = uiState.movieList.collectAsLazyPagingItems(),
                                gridListState = rememberLazyGridState(),
                                coroutineScope = coroutineScope,
                                onClickScrollTop = { action(RecommendedAction.OnShowTopAppBar) },
                                onClickItem = {
                                    action(RecommendedAction.OnClickRecommendedMovie(it))
                                },
                                onClickSeeMore = {
                                    action(RecommendedAction.OnClickMoreMovie(it))
                                },
                            )
                        }
                    }
                }

                // Page 1 mirrors page 0 but uses showList and the TV show actions.
                1 -> {
                    when (uiState.viewType) {
                        1 -> {
                            LinearItemList(
                                pagingItems = uiState.showList.collectAsLazyPagingItems(),
                                linearListState = rememberLazyListState(),
                                coroutineScope = coroutineScope,
                                onClickScrollTop = { action(RecommendedAction.OnShowTopAppBar) },
                                onClickItem = {
                                    action(RecommendedAction.OnClickRecommendedTvShow(it))
                                },
                                onClickSeeMore = {
                                    action(RecommendedAction.OnClickMoreTvShow(it))
                                },
                            )
                        }

                        // A grid of shows, wired the same way as the movie grid but sending the TV
                        // show actions.
                        2 -> {
                            GridItemList(
                                pagingItems = uiState.showList.collectAsLazyPagingItems(),
                                gridListState = rememberLazyGridState(),
                                coroutineScope = coroutineScope,
                                onClickScrollTop = { action(RecommendedAction.OnShowTopAppBar) },
                                onClickItem = {
                                    action(RecommendedAction.OnClickRecommendedTvShow(it))
                                },
                                onClickSeeMore = {
                                    action(RecommendedAction.OnClickMoreTvShow(it))
                                },
                            )
                        }
                    }
                }

            }
        }
    }
}

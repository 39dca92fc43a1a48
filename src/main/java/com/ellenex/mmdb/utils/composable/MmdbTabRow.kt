/*
 * Builds a tab row whose highlighted tab comes only from the selectedTab argument, while clicking
 * a tab animates the shared PagerState to that page through the caller's coroutine scope. The row
 * never changes selectedTab itself. The caller must pass an updated index, such as the pager's
 * current page, for clicks and swipes to move the highlight. The two previews render it with two
 * and four tabs.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MmdbTabRow(
    tabList: Array<String>,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    selectedTab: Int
) {
    TabRow(
        selectedTabIndex = selectedTab,
        // Override the indicator, using the tabIndicatorOffset modifier
        indicator = { tabPositions: List<TabPosition> ->
            TabRowDefaults.PrimaryIndicator(
                TabRowDefaults.run { Modifier.tabIndicatorOffset(tabPositions[selectedTab]) },
                width = tabPositions[selectedTab].contentWidth,
                color = colorResource(id = R.color.purple_500)
            )
        }
    ) {
        tabList.forEachIndexed { index: Int, title: String ->
            Tab(
                selected = selectedTab == index,
                onClick = remember(coroutineScope, pagerState, index) {
                    { coroutineScope.launch { pagerState.animateScrollToPage(index) } }
                },
                modifier = Modifier.background(colorResource(id = R.color.lightGray)),
                text = {
                    Text(
                        text = title, color =
                        if (selectedTab == index)
                            colorResource(id = R.color.purple_500)
                        else
                            colorResource(id = R.color.dark),
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                selectedContentColor = colorResource(id = R.color.purple_500),
                unselectedContentColor = colorResource(id = R.color.lightGray)
            )
        }
    }
}

@MmdbPreview
@Composable
fun MmdbTabRowPreview() {
    val tabs = arrayOf("Tab 1", "Tab 2")
    val coroutineScope = rememberCoroutineScope()
    // The page count matches the two tabs, so every click scrolls to an existing page.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val selectedTab = 0
    MmdbTabRow(tabs, coroutineScope, pagerState, selectedTab)
}

@MmdbPreview
@Composable
fun MmdbMultipleTabRowPreview() {
    val tabs = arrayOf("Tab 1", "Tab 2", "Tab 3", "Tab 4")
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(pageCount = { 4 })
    val selectedTab = 0
    MmdbTabRow(tabs, coroutineScope, pagerState, selectedTab)
}

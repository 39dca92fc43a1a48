/*
 * Composes the review list screens for movies and shows: sort menus for the top bar and a two-page
 * pager body. Each page collects one paged flow from ReviewListUiState, and ReviewPage picks a
 * loading, error, empty or list view from that flow's load states. Sorting writes the chosen type
 * into the view model's viewSort and then asks for a comment refetch. Taps become
 * ReviewListAction.OnItemClicked and are handed up to the caller.
 */
package com.ellenex.mmdb.ui.reviews

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.reviews.vo.ReviewDetails
import com.ellenex.mmdb.utils.TraktSortType
import com.ellenex.mmdb.utils.composable.EmptyScreen
import com.ellenex.mmdb.utils.composable.ErrorScreen
import com.ellenex.mmdb.utils.composable.FooterLoadingIndicator
import com.ellenex.mmdb.utils.composable.LoadingScreen
import com.ellenex.mmdb.utils.composable.MmdbTabRow
import com.ellenex.mmdb.utils.composable.ScrollToTopButton
import kotlinx.coroutines.launch

/**
 * Top bar action of the show review list: the sort menu of the Trakt comments.
 */
@Composable
fun buildActions(
    context: ReviewContext,
    viewSort: String,
    isTraktTab: Boolean,
    expanded: Boolean,
    viewModel: ReviewListShowViewModel,
    onSortingMenuExpandedChange: (Boolean) -> Unit,
    onMyFilterChange: (Boolean) -> Unit,
) {
    // The caller owns the menu's open state and changes it through onSortingMenuExpandedChange.
    ReviewSortMenu(viewSort, expanded, onSortingMenuExpandedChange) { sort ->
        viewModel.viewSort.value = sort.type
        viewModel.refreshTraktComments()
    }
}

/**
 * Body of the show review list: TMDB reviews and Trakt comments in two tabs.
 */
@Composable
fun buildListLayout(
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    uiState: ReviewListUiState,
    context: ReviewContext,
    viewModel: ReviewListShowViewModel,
    onSeeAllPressed: (ReviewListAction.OnItemClicked) -> Unit,
) {
    // isTraktTab is fixed to false here, so the show list always opens on the TMDB page.
    ReviewListPager(modifier, uiState, false, onSeeAllPressed)
}

/**
 * Top bar action of the movie review list: the sort menu of the Trakt comments.
 */
@Composable
fun ReviewListMovieActions(
    isTraktTab: Boolean,
    expanded: Boolean,
    viewSort: String,
    fragment: ReviewListMovieFragment,
) {
    // remember has no key, so expanded only seeds the menu state on first composition; later
    // values of the parameter are not picked up.
    var menuExpanded by remember { mutableStateOf(expanded) }
    ReviewSortMenu(viewSort, menuExpanded, { menuExpanded = it }) { sort ->
        fragment.viewModel.viewSort.value = sort.type
        // This comes after the sort is stored because fetchTraktMovieComments reads viewSort.value
        // when it builds the new comment flow.
        fragment.viewModel.refreshTraktComments()
    }
}

/**
 * Body of the movie review list. A tapped review opens the review screen with the movie's title
 * and picture.
 */
@Composable
fun ReviewListMovieBody(
    padding: PaddingValues,
    fragment: ReviewListMovieFragment,
    view: View,
    scrollBehavior: TopAppBarScrollBehavior,
    uiState: ReviewListUiState,
    isTraktTab: Boolean,
) {
    // The clicked action already holds the author, date, rating and text; the title and picture
    // are taken from the fragment's navigation arguments.
    ReviewListPager(Modifier.padding(padding), uiState, isTraktTab) { review ->
        val details = ReviewDetails(
            review.author,
            review.createdAt,
            review.rating,
            review.content,
            fragment.args.title,
            fragment.args.picturePath
        )
        // Navigates by destination id, with ReviewFragmentArgs building the bundle that the review
        // screen receives.
        view.findNavController().navigate(R.id.reviewFragment, ReviewFragmentArgs(details).toBundle())
    }
}

/**
 * Sort icon with a drop-down of every TraktSortType in declaration order, with the current sort
 * tinted purple_500. Picking any entry closes the menu, and onSortSelected runs only when the pick
 * differs from viewSort, so choosing the active sort starts no refetch.
 */
@Composable
private fun ReviewSortMenu(
    viewSort: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onSortSelected: (TraktSortType) -> Unit,
) {
    // The Box anchors the DropdownMenu to the icon button, so the menu opens at the icon.
    Box {
        IconButton(onClick = { onExpandedChange(true) }) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Sort,
                contentDescription = stringResource(R.string.sort_by),
                tint = colorResource(R.color.dark),
            )
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
            TraktSortType.entries.forEach { sort ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(sort.textResId),
                            color = colorResource(if (sort.type == viewSort) R.color.purple_500 else R.color.dark),
                        )
                    },
                    onClick = {
                        onExpandedChange(false)
                        if (sort.type != viewSort) onSortSelected(sort)
                    },
                )
            }
        }
    }
}

// Tab 0 holds the TMDB reviews, tab 1 the Trakt comments
@Composable
private fun ReviewListPager(
    modifier: Modifier,
    uiState: ReviewListUiState,
    isTraktTab: Boolean,
    onItemClicked: (ReviewListAction.OnItemClicked) -> Unit,
) {
    // The array's size sets the page count of two, and its entries are fixed strings rather than
    // resources.
    val tabs = arrayOf("TMDB", "Trakt")
    // isTraktTab only chooses the first page, with true opening on page 1; because the state is
    // remembered, later changes of isTraktTab do not move the pager.
    val pagerState = rememberPagerState(initialPage = if (isTraktTab) 1 else 0) { tabs.size }
    val coroutineScope = rememberCoroutineScope()
    val graphicsLayer = rememberGraphicsLayer()
    // Both flows are collected here, above the pager, so each page keeps its loaded items when the
    // user swipes away and back.
    val reviews = uiState.tmdbReviews.collectAsLazyPagingItems()
    val comments = uiState.traktComments.collectAsLazyPagingItems()

    Column(modifier = modifier.fillMaxSize()) {
        MmdbTabRow(tabs, coroutineScope, pagerState, pagerState.currentPage)
        HorizontalPager(state = pagerState) { page ->
            // The item and footer classes are called from lambdas: handed over as function objects,
            // the compiler's bridge for a class implementing a composable function type is missing.
            if (page == 0) {
                ReviewPage(
                    reviews,
                    { index -> ReviewListItem(reviews, graphicsLayer) {
                        // A TMDB review without an author rating is passed on with 0.0.
                        onItemClicked(ReviewListAction.OnItemClicked(it.author, it.createdAt, it.authorDetails.rating ?: 0.0, it.content))
                    }(this, index) },
                    { ReviewListRetryFooter(reviews.loadState, reviews)(this) },
                    ::ReviewListScrollToTop,
                )
            } else {
                ReviewPage(
                    comments,
                    { index -> CommentListItem(comments, graphicsLayer) {
                        // A Trakt comment maps its username to the author and its comment to the
                        // content; a missing rating also becomes 0.0.
                        onItemClicked(ReviewListAction.OnItemClicked(it.user.username, it.createdAt, it.userRating ?: 0.0, it.comment))
                    }(this, index) },
                    { CommentListRetryFooter(comments.loadState, comments)(this) },
                    ::CommentListScrollToTop,
                )
            }
        }
    }
}

/**
 * Chooses one view by load state, and the order of the checks matters. A refresh that is running
 * or has failed replaces the whole list even when items are loaded. The no_comment empty screen
 * shows for either source once a refresh has finished with no items.
 */
@Composable
private fun <T : Any> ReviewPage(
    pagingItems: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(Int) -> Unit,
    retryFooter: @Composable LazyItemScope.() -> Unit,
    scrollToTop: (LazyListState) -> suspend () -> Unit,
) {
    val refresh = pagingItems.loadState.refresh
    val append = pagingItems.loadState.append
    when {
        refresh is LoadState.Loading -> LoadingScreen()
        // retry reruns the failed load of the same paging source.
        refresh is LoadState.Error -> ErrorScreen(message = refresh.error.message) { pagingItems.retry() }
        pagingItems.itemCount == 0 -> EmptyScreen(message = stringResource(R.string.no_comment))
        else -> {
            // This state lives inside the else branch, so it is dropped whenever a refresh shows
            // the loading screen, and the list then starts again at the top.
            val listState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()
            // derivedStateOf turns the fast-changing index into a boolean, so the button only
            // recomposes when the list moves between the first item and any later item.
            val showScrollTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    items(count = pagingItems.itemCount, itemContent = itemContent)
                    // The append state drives the footer: a spinner while the next page loads, or
                    // the caller's retry footer after that load fails; at most one of the two
                    // shows, because append holds a single state.
                    if (append is LoadState.Loading) item { FooterLoadingIndicator() }
                    if (append is LoadState.Error) item(content = retryFooter)
                }
                AnimatedVisibility(
                    visible = showScrollTop,
                    enter = scaleIn(),
                    exit = scaleOut(),
                    modifier = Modifier.align(Alignment.BottomEnd),
                ) {
                    // Scrolling suspends, so it runs in the composition's coroutine scope;
                    // scrollToTop(listState) builds the suspend action and the trailing call runs
                    // it.
                    ScrollToTopButton(onClick = { coroutineScope.launch { scrollToTop(listState)() } })
                }
            }
        }
    }
}

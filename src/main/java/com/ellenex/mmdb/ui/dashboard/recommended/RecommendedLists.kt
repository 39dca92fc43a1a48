/*
 * Shows the recommended movies, paged from a Flow, either as a list or as a grid. Both layouts are
 * wired to the same navigation: a tap goes to the movie details screen, and the more action goes
 * to the movie sheet through the shared openMovieSheet helper. Each composable collects the flow
 * into lazy paging items. Each also remembers its own scroll state and coroutine scope across
 * recompositions.
 */
package com.ellenex.mmdb.ui.dashboard.recommended

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.ellenex.mmdb.models.PaginatedResponse
import com.ellenex.mmdb.utils.composable.GridItemList
import com.ellenex.mmdb.utils.composable.LinearItemList
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import kotlinx.coroutines.flow.Flow

/**
 * Recommended movies as a list. A tap opens the movie, a long press or the more icon its sheet.
 */
@Composable
fun RecommendedList(modifier: Modifier, movieList: Flow<PagingData<PaginatedResponse.Item>>, navController: NavController) {
    Box(modifier = modifier) {
        // The paging items, scroll state and scope are created inside composition, so they last
        // only while this composable stays in the tree.
        LinearItemList(
            pagingItems = movieList.collectAsLazyPagingItems(),
            linearListState = rememberLazyListState(),
            coroutineScope = rememberCoroutineScope(),
            onClickItem = { navController.navigate(RecommendedFragmentDirections.actionRecommendedFragmentToMovieDetailsFragment(it)) },
            onClickSeeMore = { openMovieSheet(navController, it) },
            onClickScrollTop = {}
        )
    }
}

// Recommended movies as a grid, with the same clicks as the list
@Composable
fun RecommendedGrid(modifier: Modifier, movieList: Flow<PagingData<PaginatedResponse.Item>>, navController: NavController) {
    Box(modifier = modifier) {
        // Wired like RecommendedList; only the layout and its grid scroll state differ.
        GridItemList(
            pagingItems = movieList.collectAsLazyPagingItems(),
            gridListState = rememberLazyGridState(),
            coroutineScope = rememberCoroutineScope(),
            onClickItem = { navController.navigate(RecommendedFragmentDirections.actionRecommendedFragmentToMovieDetailsFragment(it)) },
            onClickSeeMore = { openMovieSheet(navController, it) },
            onClickScrollTop = {}
        )
    }
}

/**
 * The sheet's argument is a StoredMovie, so one is built from the id alone and its other fields
 * keep their defaults.
 */
private fun openMovieSheet(navController: NavController, movieId: Int) {
    navController.navigate(RecommendedFragmentDirections.actionRecommendedFragmentToMovieDetailsBottomSheetDialog(StoredMovie(id = movieId)))
}

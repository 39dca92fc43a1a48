/*
 * Builds the composable parts of the watchlist screen for WatchlistFragment: the top bar actions
 * and the body content, both returned as lambdas for the caller to place. The actions write the
 * new sort order or layout type into the view model's state first and only then call refresh, so
 * the reload sees the new value. The content hands the screen's actions to WatchlistScreen. It
 * turns each one into either a navigation call or a reset of the top bar.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie

/**
 * Pairs of the sort value sent with the request and its label resource. The menu lists them in
 * this order, and the current sort is matched by the value string.
 */
private val watchlistSorts = listOf("created_at.desc" to R.string.newest, "created_at.asc" to R.string.oldest)

/**
 * Top bar actions: the sort menu (newest or oldest first) and the list or grid switch. Both
 * reload the watchlist.
 */
fun watchlistTopBarActions(
    fragment: WatchlistFragment,
    menuExpanded: MutableState<Boolean>,
    sort: String,
    state: WatchlistUiState
): @Composable RowScope.() -> Unit = {
    val viewModel = fragment.viewModel
    Box {
        // This only opens the menu. DropdownMenu reads the same MutableState, so the caller owns
        // the single open flag.
        IconButton(onClick = { menuExpanded.value = true }) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Sort,
                contentDescription = stringResource(R.string.sort_by),
                tint = colorResource(R.color.dark)
            )
        }
        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
            // The entry whose value equals sort is tinted purple. Picking it again only closes the
            // menu, with no reload.
            watchlistSorts.forEach { (value, label) ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(label),
                            color = colorResource(if (value == sort) R.color.purple_500 else R.color.dark)
                        )
                    },
                    onClick = {
                        menuExpanded.value = false
                        if (value != sort) {
                            // The sort is stored before refresh so that the reload uses the new
                            // order. For example, choosing oldest sets created_at.asc and then
                            // refreshes.
                            viewModel.viewSort.value = value
                            viewModel.refresh()
                        }
                    }
                )
            }
        }
    }
    IconButton(onClick = {
        viewModel.viewType.value = if (state.viewType == 1) 2 else 1
        viewModel.refresh()
    }) {
        // The icon shows the layout a tap switches to: a grid icon while viewType is 1, a list
        // icon otherwise. The tap itself turns 1 into 2 and any other value into 1.
        Icon(
            imageVector = if (state.viewType == 1) Icons.Default.GridView else Icons.AutoMirrored.Filled.List,
            contentDescription = null,
            tint = colorResource(R.color.dark)
        )
    }
}

/**
 * The watchlist's movie and show tabs; the show tab opens first when the arguments ask for it.
 */
fun watchlistContent(
    fragment: WatchlistFragment,
    view: View,
    scrollBehavior: TopAppBarScrollBehavior,
    state: WatchlistUiState
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    WatchlistScreen(state, paddingValues, fragment.args.openTvShowTab) { action ->
        val navController = view.findNavController()
        // Each action maps to exactly one destination. navController is looked up from the view
        // each time an action arrives, not captured once.
        when (action) {
            // A heightOffset of 0 shows the collapsing top bar fully again.
            WatchlistAction.OnShowTopAppBar -> scrollBehavior.state.heightOffset = 0f
            is WatchlistAction.OnClickFavoriteMovie -> navController.navigate(
                WatchlistFragmentDirections.actionTmdbWatchlistFragmentToMovieDetailsFragment(action.movieId)
            )
            is WatchlistAction.OnClickFavoriteTvShow -> navController.navigate(
                WatchlistFragmentDirections.actionTmdbWatchlistFragmentToTvShowDetailsFragment(action.showId)
            )
            is WatchlistAction.OnClickMoreMovie -> navController.navigate(
                WatchlistFragmentDirections.actionTmdbWatchlistFragmentToMovieDetailsBottomSheetDialog(StoredMovie(id = action.showId))
            )
            is WatchlistAction.OnClickMoreTvShow -> navController.navigate(
                WatchlistFragmentDirections.actionTmdbWatchlistFragmentToTvShowDetailsBottomSheetDialog(action.showId)
            )
        }
    }
}

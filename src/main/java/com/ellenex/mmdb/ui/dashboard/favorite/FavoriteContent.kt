/*
 * Top bar actions and body for the favorites screen. FavoriteActions writes the chosen sort key or
 * layout type into the fragment's view model and then calls refresh. FavoriteContent passes the UI
 * state to FavoriteScreen and turns each FavoriteAction it gets back into a top bar change or a
 * navigation call. The expanded state is owned by the caller, so the menu's open or closed state
 * lasts as long as the caller keeps it.
 */
package com.ellenex.mmdb.ui.dashboard.favorite

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie

/**
 * Each pair holds the sort key written to viewSort and the label resource shown in the menu. The
 * list order is the order of the menu entries.
 */
private val favoriteSorts = listOf("created_at.desc" to R.string.newest, "created_at.asc" to R.string.oldest)

/**
 * Top bar actions: the sort menu (newest or oldest first) and the list or grid switch. Both
 * reload the favorites.
 */
@Composable
fun FavoriteActions(
    fragment: FavoriteFragment,
    expanded: MutableState<Boolean>,
    viewSort: String,
    uiState: FavoriteUiState
) {
    val viewModel = fragment.viewModel
    Box {
        // The sort icon only opens the menu. Picking an entry or dismissing the menu sets expanded
        // back to false.
        IconButton(onClick = { expanded.value = true }) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Sort,
                contentDescription = stringResource(R.string.sort_by),
                tint = colorResource(R.color.dark)
            )
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            favoriteSorts.forEach { (sort, label) ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(label),
                            color = colorResource(if (sort == viewSort) R.color.purple_500 else R.color.dark)
                        )
                    },
                    onClick = {
                        expanded.value = false
                        if (sort != viewSort) {
                            // The new key is set before refresh runs. Picking the sort that is
                            // already active only closes the menu, so no reload happens.
                            viewModel.viewSort.value = sort
                            viewModel.refresh()
                        }
                    }
                )
            }
        }
    }
    // viewType switches between 1 and 2 and triggers a reload. Any value other than 1 becomes 1,
    // so a value of 2 goes back to 1.
    IconButton(onClick = {
        viewModel.viewType.value = if (uiState.viewType == 1) 2 else 1
        viewModel.refresh()
    }) {
        // The icon shows the layout a tap switches to: the grid icon while the list (1) is shown,
        // and the list icon otherwise.
        Icon(
            imageVector = if (uiState.viewType == 1) Icons.Default.GridView else Icons.AutoMirrored.Filled.List,
            contentDescription = null,
            tint = colorResource(R.color.dark)
        )
    }
}

/**
 * Favorite movies and shows in two tabs; the show tab opens first when the arguments ask for it.
 */
@Composable
fun FavoriteContent(
    fragment: FavoriteFragment,
    paddingValues: PaddingValues,
    topScrollBehavior: TopAppBarScrollBehavior,
    uiState: FavoriteUiState
) {
    // The last argument sets which tab opens first. The lambda gets the nav controller fresh for
    // each action.
    FavoriteScreen(uiState, paddingValues, fragment.args.openTvShowTab) { action ->
        val navController = fragment.findNavController()
        when (action) {
            // A heightOffset of 0 fully expands the top bar again.
            FavoriteAction.OnShowTopAppBar -> topScrollBehavior.state.heightOffset = 0f
            is FavoriteAction.OnClickFavoriteMovie -> navController.navigate(
                FavoriteFragmentDirections.actionFavoriteFragmentToMovieDetailsFragment(action.movieId)
            )
            is FavoriteAction.OnClickFavoriteTvShow -> navController.navigate(
                FavoriteFragmentDirections.actionFavoriteFragmentToTvShowDetailsFragment(action.showId)
            )
            is FavoriteAction.OnClickMoreMovie -> navController.navigate(
                FavoriteFragmentDirections.actionFavoriteFragmentToMovieDetailsBottomSheetDialog(StoredMovie(id = action.showId))
            )
            is FavoriteAction.OnClickMoreTvShow -> navController.navigate(
                FavoriteFragmentDirections.actionFavoriteFragmentToTvShowDetailsBottomSheetDialog(action.showId)
            )
        }
    }
}

/*
 * Thin composables that connect the add or remove screen to its view model. Both the search bar
 * and the screen send every user action through viewModel.dispatch, so the view model gets search
 * input and item changes through one path.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ellenex.mmdb.ui.dashboard.myList.composable.SearchBar

// The search bar that adds items to the list
@Composable
fun MyListAddRemoveItemTopBar(uiState: MyListAddRemoveItemsUiState, viewModel: MyListAddRemoveItemViewModel) {
    // openSearch is false, so the bar starts closed.
    SearchBar(openSearch = false, uiState = uiState) { viewModel.dispatch(it) }
}

// The list's items, each removable
@Composable
fun MyListAddRemoveItemContent(
    paddingValues: PaddingValues,
    uiState: MyListAddRemoveItemsUiState,
    viewModel: MyListAddRemoveItemViewModel
) {
    // The screen gets the padding from the outer scaffold and sends its actions to the same
    // dispatch as the search bar.
    MyListAddRemoveItemScreen(paddingValues, uiState) { viewModel.dispatch(it) }
}

@Composable
fun LazyItemScope.MyListAddRemoveItemPlaceholder() {
    ComposableSingletonsMyListAddRemoveItemScreenKt.lambda_1(this)
}

@Composable
fun LazyItemScope.MyListAddRemoveItemEmpty() {
    ComposableSingletonsMyListAddRemoveItemScreenKt.lambda_2(this)
}

@Composable
fun LazyItemScope.Loader() {
    ComposableSingletonsMyListAddRemoveItemScreenKt.lambda_3(this)
}

/*
 * Holds single shared instances of composable content used by the add/remove item screen, created
 * once as object properties and reused rather than rebuilt. Three take a LazyItemScope receiver,
 * so they can run only inside a lazy list item. The other six are plain composables, and four of
 * those render the whole screen with different UI state values.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.composable.EmptyScreen
import com.ellenex.mmdb.utils.composable.LoadingScreen

// Shared composable lambdas for the add/remove item screen: list states, delete icon and previews.
object ComposableSingletonsMyListAddRemoveItemScreenKt {
    /**
     * fillParentMaxSize needs the LazyItemScope receiver and makes the loader fill the list's
     * viewport rather than one row.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    LoadingScreen(Modifier.fillParentMaxSize())
}
    /**
     * Also fills the parent viewport, so the empty message takes the list's whole visible area.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    EmptyScreen(
        Modifier.fillParentMaxSize(),
        ImageVector.vectorResource(R.drawable.breaking_news),
        stringResource(R.string.no_items_in_list),
    )
}
    /**
     * Unlike lambda_1, this loader is only full width plus 16 dp of vertical padding, so it takes
     * one padded row of space.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    LoadingScreen(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    )
}
    internal val lambda_4: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = stringResource(R.string.delete_list),
        tint = colorResource(R.color.medium_red),
    )
}
    /**
     * Arguments are sample values passed by position, and the two empty lambdas are no-op
     * callbacks.
     */
    internal val lambda_5: @Composable () -> Unit = {
    ListItem(
        "Item Name",
        true,
        "2021-01-01",
        "Comment",
        {},
        {},
    )
}
    /**
     * Zero padding and a no-op callback keep the screen apart from scaffold insets and actions, so
     * only the state fixture differs across these four.
     */
    internal val lambda_6: @Composable () -> Unit = {
    MyListAddRemoveItemScreen(PaddingValues(0.dp), MyListAddRemoveItemsUiState.fixture, {})
}
    internal val lambda_7: @Composable () -> Unit = {
    MyListAddRemoveItemScreen(PaddingValues(0.dp), MyListAddRemoveItemsUiState.fixtureEmpty, {})
}
    internal val lambda_8: @Composable () -> Unit = {
    MyListAddRemoveItemScreen(PaddingValues(0.dp), MyListAddRemoveItemsUiState.appendError, {})
}
    internal val lambda_9: @Composable () -> Unit = {
    MyListAddRemoveItemScreen(PaddingValues(0.dp), MyListAddRemoveItemsUiState.error, {})
}
}

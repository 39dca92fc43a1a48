/*
 * Shows the empty-list screen inside a lazy list item and turns its add-items click into an
 * OnClickAddItems action.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ListDetailEmptyContent(private val action: (MyListDetailAction) -> Unit) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ListDetailEmptyScreen(
            onClickAddItems = {
                action(MyListDetailAction.OnClickAddItems)
            }
        )
    }
}

/*
 * Shows the loading indicator as a lazy list item that fills the whole viewport of its list.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ellenex.mmdb.utils.composable.LoadingScreen

@Composable
internal fun LazyItemScope.MyListSelectBackdropLoadingItem() {
    LoadingScreen(Modifier.fillParentMaxSize())
}

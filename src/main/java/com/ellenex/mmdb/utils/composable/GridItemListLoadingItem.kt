/*
 * Grid cell content showing LoadingScreen at full width with 16dp vertical padding; being a
 * LazyGridItemScope extension, it can only be called inside a lazy grid item.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.GridItemListLoadingItem() {
    LoadingScreen(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    )
}

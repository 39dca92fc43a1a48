/*
 * Shows the loading indicator as a full-width block with vertical spacing, for use outside a lazy
 * item scope.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.utils.composable.LoadingScreen

@Composable
fun MyListSelectBackdropPaddedLoadingItem() {
    // 16dp above and below keeps it apart from neighbouring content.
    LoadingScreen(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    )
}

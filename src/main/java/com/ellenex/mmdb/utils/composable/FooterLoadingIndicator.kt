package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Spinner row shown at the end of a list while the next page loads
@Composable
fun FooterLoadingIndicator() {
    LoadingScreen(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    )
}

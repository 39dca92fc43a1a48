package com.ellenex.mmdb.ui.dashboard.myList.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.utils.composable.LoadingScreen

// Fills the result list while the first search page loads
@Composable
fun LazyItemScope.SearchLoadingIndicator() {
    LoadingScreen(Modifier.fillParentMaxSize())
}

// Row under the results while the next page loads
@Composable
fun LoadingIndicator() {
    LoadingScreen(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    )
}

package com.ellenex.mmdb.utils.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun ErrorScreenPreview() {
    // The no-op onRefresh means tapping retry does nothing in the preview.
    ErrorScreen(message = "Error Message", onRefresh = {})
}

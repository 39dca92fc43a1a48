package com.ellenex.mmdb.utils.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun ErrorScreenMessagePreview() {
    // The no-op onRetry means tapping retry does nothing in the preview.
    ErrorScreen(message = "Error Message", onRetry = {})
}

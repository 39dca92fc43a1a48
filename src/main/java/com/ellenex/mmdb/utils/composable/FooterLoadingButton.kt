package com.ellenex.mmdb.utils.composable

import androidx.compose.runtime.Composable

// Footer of the paged lists while the next page loads
@Composable
fun FooterLoadingButton() {
    FooterLoadingIndicator()
}

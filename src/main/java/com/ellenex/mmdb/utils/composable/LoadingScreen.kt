/*
 * Shows a purple circular progress spinner centered in the space the caller's modifier allows,
 * plus a preview function that renders it with the default modifier.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ellenex.mmdb.R

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // fillMaxSize is chained after the caller's modifier, so the caller's size limits apply first.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = colorResource(id = R.color.purple_500))
    }
}

@Composable
fun LoadingScreenPreview() {
    LoadingScreen()
}

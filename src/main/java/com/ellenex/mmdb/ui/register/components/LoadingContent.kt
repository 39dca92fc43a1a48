/*
 * Fills a loading dialog's body with a medium red progress spinner centred in a full-width, padded
 * box; it takes no arguments and reads no state.
 */
package com.ellenex.mmdb.ui.register.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R

// The body of the loading dialogs: a centred spinner
@Composable
fun LoadingContent() {
    // fillMaxWidth lets contentAlignment centre the spinner across the dialog's width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(id = R.color.medium_red))
    }
}

/*
 * Draws a full-width footer that shows an error message in red beside a RetryButton, and runs the
 * caller's onRetry when that button is clicked. The row sits on the given background color, which
 * defaults to the theme background. The message and the button are spaced across the row and
 * centred vertically.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme

@Composable
fun FooterRetryButton(
    message: String? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    onRetry: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The weight(1f) makes the text take only the width left after the button is measured. A
        // long message is then cut to two lines with an ellipsis instead of pushing the button off
        // the row.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp)
                .weight(1f),
            text = message ?: "Error",
            style = TextStyle(fontWeight = FontWeight.Bold),
            color = colorResource(R.color.medium_red),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        RetryButton(
            onClick = { onRetry() },
            modifier = Modifier.padding(vertical = 16.dp),
        )
    }
}

@Composable
@Preview
fun FooterRetryButtonPreview() {
    MmdbTheme {
        // Only onRetry is set here, so the preview shows the "Error" fallback on the theme
        // background, and clicking does nothing.
        FooterRetryButton(onRetry = {})
    }
}

/*
 * Shows a full-screen error state: a tinted network-error icon, a bold centred message and a retry
 * button, stacked in a column centred inside a box. The caller supplies the text and the retry
 * action, and the preview renders it inside MmdbTheme.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme

/**
 * The caller's modifier comes before fillMaxSize and padding, so the caller's settings apply
 * first.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    message: String? = null,
    onRetry: () -> Unit
) {
    // The 32dp horizontal padding keeps long wrapped messages away from the screen edges.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_network_error),
                contentDescription = "Error",
                modifier = Modifier
                    .padding(bottom = 16.dp),
                colorFilter = ColorFilter.tint(
                    color = colorResource(id = R.color.purple_500)
                )
            )
            // A null message falls back to the R.string.error resource, but an empty string is
            // shown as given.
            Text(
                text = message ?: stringResource(id = R.string.error),
                color = colorResource(id = R.color.dark),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontWeight = FontWeight.Bold
                )
            )
            // Each tap calls onRetry; the button does not hide or disable itself.
            RetryButton(
                onClick = { onRetry() },
                modifier = Modifier
                    .padding(top = 16.dp)
            )
        }
    }
}

@Preview
@Composable
fun ErrorScreenPreview() {
    MmdbTheme {
        // Passing null shows the fallback text, and the empty lambda makes retry do nothing.
        ErrorScreen(message = null) {}
    }
}

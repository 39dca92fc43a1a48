/*
 * Draws a centered placeholder with an optional icon above a bold, centered message, both in the
 * same dark color, along with light and dark previews with and without the icon.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R

@Composable
fun EmptyScreen(modifier: Modifier = Modifier, vector: ImageVector? = null, message: String) {
    // The caller's modifier is applied before fillMaxSize, so the content is centered within all
    // the space the parent allows.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (vector != null) {
            Icon(
                imageVector = vector,
                null,
                modifier = Modifier.size(48.dp),
                tint = colorResource(R.color.dark),
            )

            // The gap is added only with an icon, so a message-only screen has no extra offset and
            // stays centered.
            Spacer(Modifier.height(24.dp))
        }

        Text(
            text = message,
            color = colorResource(R.color.dark),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * The message-only preview renders in both light and dark themes.
 */
@PreviewLightDark
@Composable
fun EmptyScreenPreview() {
    EmptyScreen(message = stringResource(R.string.my_list_empty))
}

@PreviewLightDark
@Composable
fun EmptyScreenWithIconPreview() {
    // Loads the icon from a vector drawable resource to preview the layout with the icon and its
    // gap.
    EmptyScreen(
        vector = ImageVector.vectorResource(R.drawable.breaking_news),
        message = stringResource(R.string.my_list_empty)
    )
}

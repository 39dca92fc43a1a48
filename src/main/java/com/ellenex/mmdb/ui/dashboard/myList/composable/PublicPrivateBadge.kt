/*
 * Draws a small rounded badge with a translucent dark fill, holding an icon and a short label that
 * mark a list as public or private. The one isPublic flag chooses both the icon and the label
 * string, so the two always match. Icon and text share the same light gray color. Two previews
 * render each state.
 */
package com.ellenex.mmdb.ui.dashboard.myList.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R

/**
 * The caller's modifier comes before the background and padding, so any padding it adds falls
 * outside the dark fill.
 */
@Composable
fun PublicPrivateBadge(modifier: Modifier = Modifier, isPublic: Boolean) {
    Row(
        modifier = modifier
            .background(
                colorResource(R.color.dark).copy(alpha = 0.6f),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null because the label beside the icon carries the same
        // meaning for screen readers.
        Icon(
            imageVector = if (isPublic) Icons.Filled.Public else Icons.Filled.Lock,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colorResource(R.color.lightGray)
        )
        Text(
            text = stringResource(if (isPublic) R.string.public_list else R.string.private_list),
            modifier = Modifier.padding(start = 2.dp),
            color = colorResource(R.color.lightGray),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * This annotation renders each preview twice, once in light and once in dark theme.
 */
@PreviewLightDark
@Composable
fun PublicBadgePreview() {
    PublicPrivateBadge(isPublic = true)
}

@PreviewLightDark
@Composable
fun PrivateBadgePreview() {
    PublicPrivateBadge(isPublic = false)
}

/*
 * Shows a single message centred on a full-size screen as the empty state when nothing matches. A
 * preview renders it with a sample message.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R

@Composable
fun NoMatchScreen(
    message: String
) {
    // Filling all available space with centred arrangement and alignment places the text in the
    // middle of the parent, whatever size the parent is.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The 32dp side padding makes long messages wrap before the edges, and centred alignment
        // keeps every wrapped line in the middle.
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = colorResource(R.color.darkGray),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun NoMatchScreenPreview() {
    NoMatchScreen(
        message = "No match found"
    )
}

/*
 * Provides an icon-only button that shows a refresh symbol and runs the caller's onClick. Its
 * colours come from app colour resources rather than the theme's colour scheme, and the caller's
 * modifier sizes and places it. A preview shows it inside the theme and a Scaffold.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme

@Composable
fun RetryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the button itself, and the fixed purple and white colours
    // ignore the theme's colour scheme.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.purple_500),
            contentColor = colorResource(R.color.always_white)
        )
    ) {
        // The button has no text, so this content description is the only label that accessibility
        // services read. At 32dp the icon is drawn larger than the standard 24dp.
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = "Retry Button",
            modifier = Modifier.size(32.dp)
        )
    }
}

@Preview
@Composable
fun RetryButtonPreview() {
    MmdbTheme {
        // The Scaffold's content padding is applied first, and the extra 16dp is added inside it.
        Scaffold { paddingValues ->
            RetryButton(
                onClick = {},
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(16.dp),
            )
        }
    }
}

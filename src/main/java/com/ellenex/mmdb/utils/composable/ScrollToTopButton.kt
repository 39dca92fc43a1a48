/*
 * Shows a circular floating action button with an up-arrow image, and calls the given onClick when
 * it is tapped. Its container and content colors come from color resources.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R

@Composable
fun ScrollToTopButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = { onClick() },
        modifier = modifier.padding(16.dp),
        shape = CircleShape,
        containerColor = colorResource(R.color.cardBackground),
        contentColor = colorResource(R.color.dark),
    ) {
        // The arrow is inset 12dp inside the circle. Its accessibility description comes from a
        // string resource.
        Image(
            modifier = Modifier.padding(12.dp),
            painter = painterResource(R.drawable.ic_arrow_up),
            contentDescription = stringResource(R.string.scroll_to_top_button)
        )
    }
}

/*
 * Draws a full-width, outlined button with the Google logo and a label, for starting Google
 * sign-in or sign-up. isLoading drives three things at once: the Surface is disabled, the label
 * switches to loadingText, and a small spinner appears after it. The caller owns that flag and
 * onClick, so the button itself keeps no state.
 */
package com.ellenex.mmdb.ui.register.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellenex.mmdb.R

/**
 * While isLoading, the button shows loadingText with a spinner and ignores taps.
 */
@Composable
fun GoogleButton(
    text: String,
    loadingText: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        enabled = !isLoading,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.dark)),
        color = colorResource(id = R.color.lightGray)
    ) {
        // heightIn sets only a minimum of 56 dp, so a larger font can still make the button
        // taller.
        Row(
            modifier = Modifier
                .heightIn(min = 56.dp)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the text beside the logo names the action.
            // Color.Unspecified stops Icon from tinting the logo with the content colour, so it
            // keeps its own colours.
            Icon(
                painter = painterResource(id = R.drawable.logo_google),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = if (isLoading) loadingText else text,
                color = colorResource(id = R.color.dark),
                fontSize = 16.sp
            )
            // The spinner and its 16 dp spacer exist only while loading, so the centred row is
            // narrower when idle.
            if (isLoading) {
                Spacer(modifier = Modifier.width(16.dp))
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

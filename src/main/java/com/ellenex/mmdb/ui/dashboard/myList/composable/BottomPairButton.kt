/*
 * Draws a full-width row of two equal-width rounded buttons: an outlined red one on the left and a
 * filled purple one on the right. Each shows an icon and label passed in by the caller and calls
 * its own callback when tapped. The row keeps no state, so the caller supplies all text, icons and
 * actions.
 */
package com.ellenex.mmdb.ui.dashboard.myList.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R

@Composable
fun BottomPairButton(
    modifier: Modifier = Modifier,
    leftBtnText: String,
    rightBtnText: String,
    leftIcon: ImageVector,
    rightIcon: ImageVector,
    onLeftBtnClick: () -> Unit,
    onRightBtnClick: () -> Unit
) {
    // spacedBy puts a fixed 16dp gap between the two buttons, and the width left over is shared
    // out by their weights.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One shape object is used for both buttons so their corner radii always match.
        val shape = RoundedCornerShape(16.dp)

        // Both buttons use weight(1f), so each gets the same share of the row's width whatever
        // their labels are.
        OutlinedButton(
            onClick = { onLeftBtnClick() },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = colorResource(R.color.medium_red),
            ),
            border = BorderStroke(1.dp, colorResource(R.color.medium_red)),
        ) {
            // The end padding keeps 8dp between the icon and the label, and the vertical padding
            // adds 4dp above and below the icon.
            Icon(
                imageVector = leftIcon,
                contentDescription = leftBtnText,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .padding(
                        horizontal = 0.dp,
                        vertical = 4.dp
                    ),
                tint = colorResource(R.color.medium_red)
            )
            // The label color is set directly to the same red as the border and icon, so all three
            // stay alike.
            Text(
                text = leftBtnText,
                color = colorResource(R.color.medium_red),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Only the container color is changed here, so the icon and label set their white color
        // themselves.
        Button(
            onClick = { onRightBtnClick() },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.purple_500),
            ),
        ) {
            Icon(
                imageVector = rightIcon,
                contentDescription = rightBtnText,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .padding(
                        horizontal = 0.dp,
                        vertical = 4.dp
                    ),
                tint = colorResource(R.color.always_white)
            )
            Text(
                text = rightBtnText,
                color = colorResource(R.color.always_white),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * The preview passes empty lambdas, so tapping either button in the preview does nothing.
 */
@Preview
@Composable
fun BottomPairButtonPreview() {
    BottomPairButton(
        leftBtnText = "Cancel",
        rightBtnText = "Save",
        leftIcon = Icons.Default.Cancel,
        rightIcon = Icons.Default.Save,
        onLeftBtnClick = {},
        onRightBtnClick = {}
    )
}

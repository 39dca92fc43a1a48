/*
 * A stateless composable: the icon, all three texts and the click handler come from the caller,
 * and colours come from app colour resources with sizes from theme typography. The only
 * interactive element is the TextButton, which passes the caller's onClick through unchanged. The
 * card itself ignores clicks.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R

/**
 * A tip card: icon and header, the tip text, and one action button under it.
 */
@Composable
fun ListViewEntrance(
    imageVector: ImageVector,
    tipHeader: String,
    tipBody: String,
    actionText: String,
    onClick: () -> Unit,
) {
    // The padding comes after fillMaxWidth, so it acts as an outer margin around the card. The
    // Column's own 16.dp padding is the space inside it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(15.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardBackground)),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription makes accessibility services skip the icon. The header
                // text beside it is what gets announced.
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.purple_500),
                )
                // The Row centres its children vertically, so the 24.dp icon and the title line
                // up. The 8.dp start padding separates the title from the icon.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = tipHeader,
                    color = colorResource(R.color.dark),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // This sits outside the Row, so the body spans the full card width under the header,
            // with 8.dp of space above it.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = tipBody,
                color = colorResource(R.color.darkGray),
                style = MaterialTheme.typography.bodyMedium,
            )
            // align(Alignment.End) is available in ColumnScope and pushes only the button to the
            // right edge. Semantics merge this Text into the button, which lets
            // AppHarness.tapCompose find it by actionText.
            TextButton(
                modifier = Modifier.align(Alignment.End),
                onClick = onClick,
            ) {
                // This uses the same purple tint as the header icon.
                Text(text = actionText, color = colorResource(R.color.purple_500))
            }
        }
    }
}

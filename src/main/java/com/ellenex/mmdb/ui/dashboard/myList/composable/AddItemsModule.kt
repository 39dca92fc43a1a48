/*
 * Draws a full-width outlined button that runs a caller callback, showing centered text followed
 * by a forward arrow, and optionally a right-aligned count line. The button and the count text are
 * both emitted into the caller's layout, so how they stack depends on that parent. Two previews
 * render the default variant and the variant with both options filled in.
 */
package com.ellenex.mmdb.ui.dashboard.myList.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme

/**
 * A null buttonText falls back to the add_remove_items string, and a null nbrItems leaves out the
 * count line.
 */
@Composable
fun AddItemsModule(
    nbrItems: Int? = null,
    buttonText: String? = null,
    onClickAddItems: () -> Unit,
) {
    // The container and the border both use cardBackground, so the outline blends into the fill
    // instead of standing out.
    OutlinedButton(
        onClick = { onClickAddItems() },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(id = R.color.cardBackground)
        ),
        border = BorderStroke(1.dp, colorResource(id = R.color.cardBackground)),
        content = {
            Text(
                text = buttonText ?: stringResource(R.string.add_remove_items),
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .weight(1f),
                color = colorResource(id = R.color.dark),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = stringResource(R.string.add_items),
                tint = colorResource(id = R.color.dark)
            )
        }
    )

    // This runs for any non-null count, including 0, and formats the count into nbr_items_in_list.
    nbrItems?.let {
        // fillMaxWidth with TextAlign.End pushes the text to the right edge, less 8dp of end
        // padding. The labelMedium colour is overridden to medium_red.
        Text(
            stringResource(R.string.nbr_items_in_list, nbrItems),
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, end = 8.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelMedium.copy(color = colorResource(id = R.color.medium_red))
        )
    }

}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, showSystemUi = true)
@Composable
fun AddRemoveItemsModulePreview() {
    MmdbTheme {
        // Passes only the callback, so it shows the default button text and no count line.
        AddItemsModule(onClickAddItems = {})
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, showSystemUi = true)
@Composable
fun AddItemsModulePreview() {
    MmdbTheme {
        // Sets both optional arguments, so it shows the custom label and a count line formatted
        // with 200.
        AddItemsModule(nbrItems = 200, buttonText = "text", onClickAddItems = {})
    }
}

package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.NetworkResult

/**
 * Component which displays the list description.
 */
internal class MyListDetailDescription(private val uiState: MyListDetailUiState) {

    /**
     * Content of the description item of the list detail (a Text field in this case).
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // List description
        Text(
            text = (uiState.listDetail as NetworkResult.Success).data!!.description,
            style = MaterialTheme.typography.bodyMedium.copy(fontStyle = FontStyle.Italic),
            color = colorResource(id = R.color.darkGray),
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 12.dp
            )
        )
    }
}

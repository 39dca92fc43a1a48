/*
 * Draws one paged item as a full-width poster cropped to a 2:3 box, with a single title line under
 * it. The poster URL takes posterPath and falls back to imageURL. The title falls back from title
 * to name and then to empty text, so one cell serves items that carry either field.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.PaginatedResponse

/**
 * Grid cell with the poster and the title under it. A tap calls onClickItem and a long press
 * onClickSeeMore, both with the item's id, as in the linear item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GridItem(
    item: PaginatedResponse.Item,
    onClickItem: (Int) -> Unit,
    onClickSeeMore: (Int) -> Unit,
) {
    // clip comes before combinedClickable, so the press ripple stays inside the rounded corners;
    // swapping them lets it spill over.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(15.dp))
            .combinedClickable(
                onLongClick = { onClickSeeMore(item.id) },
                onClick = { onClickItem(item.id) }
            )
    ) {
        // The same no_poster drawable serves as placeholder and error, and the gray background
        // shows behind transparent parts of the image.
        AsyncImage(
            model = "https://image.tmdb.org/t/p/original${item.posterPath ?: item.imageURL}",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(15.dp))
                .background(colorResource(id = R.color.lightMediumGray)),
            placeholder = painterResource(id = R.drawable.no_poster),
            error = painterResource(id = R.drawable.no_poster),
            contentScale = ContentScale.Crop,
        )
        // One line with ellipsis keeps every cell's title row the same height, so a long title
        // ends in an ellipsis instead of wrapping.
        Text(
            text = item.title ?: item.name ?: "",
            color = colorResource(id = R.color.dark),
            style = MaterialTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(top = 4.dp, start = 4.dp, end = 4.dp),
        )
    }
}

/*
 * Builds the header item of a list-detail lazy list: a cropped backdrop image at 60% opacity, with
 * a public/private badge over its top-end corner and the list name over its bottom edge. The class
 * keeps the screen's UI state and exposes a composable invoke extension on LazyItemScope, so it is
 * called from inside a lazy list item. Every read of listDetail casts it to NetworkResult.Success,
 * so the header must only be composed once the detail load has succeeded; any other result makes
 * the cast throw.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.dashboard.myList.composable.PublicPrivateBadge
import com.ellenex.mmdb.utils.NetworkResult

/**
 * Component which displays the cover image of the list, plus the list name and the public/private
 * state.
 */
internal class MyListDetailHeader(private val uiState: MyListDetailUiState) {

    /**
     * Content of the header item of the list detail (a Box in this case).
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Box stacks its children in declaration order, so the badge and the name draw on top of
        // the image. Padding comes before clip, so only the top corners are rounded, inside the
        // 8dp horizontal inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
        ) {
            // Background image
            AsyncImage(
                model = "https://image.tmdb.org/t/p/original${(uiState.listDetail as NetworkResult.Success).data?.backdropPath}",
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                placeholder = painterResource(id = R.drawable.no_details_poster),
                error = painterResource(id = R.drawable.no_details_poster),
                fallback = painterResource(id = R.drawable.no_details_poster),
                contentScale = ContentScale.Crop,
                alpha = 0.6f
            )

            // Badge with public/private condition
            (uiState.listDetail as NetworkResult.Success).data?.public?.let {
                // The badge is composed only when both data and its public flag are non-null, and
                // the flag decides which state it shows.
                PublicPrivateBadge(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 16.dp, top = 16.dp),
                    isPublic = it
                )
            }

            // List name with gradient background
            (uiState.listDetail as NetworkResult.Success).data?.name?.let {
                // A null name, null data or an empty name skips the whole text, so no gradient
                // strip is drawn.
                if (it.isNotEmpty()) {
                    // The 64dp top padding stretches the background so the gradient runs from
                    // transparent at the top to lightGray behind the text. The name is limited to
                    // one line and cut with an ellipsis.
                    Text(
                        text = (uiState.listDetail as NetworkResult.Success).data!!.name,
                        style = MaterialTheme.typography.titleLarge,
                        color = colorResource(id = R.color.dark),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        colorResource(id = R.color.transparent),
                                        colorResource(id = R.color.lightGray)
                                    )
                                )
                            )
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 64.dp,
                                bottom = 16.dp
                            ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

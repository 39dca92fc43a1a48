/*
 * Renders one paged review row by mapping the review and its author details onto the shared
 * ReviewItem layout. It is a composable function object that takes the row scope and index, and a
 * click returns the review to the caller.
 */
package com.ellenex.mmdb.ui.reviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.paging.compose.LazyPagingItems

import com.ellenex.mmdb.models.reviews.Reviews

class ReviewListItem(
    private val pagingItems: LazyPagingItems<Reviews.Result>,
    private val graphicsLayer: GraphicsLayer,
    private val onClickItem: (Reviews.Result) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing tells the pager which position is in use, and a null placeholder draws nothing.
        // Spoiler is fixed to false for every review.
        pagingItems[index]?.let { result ->
            ReviewItem(
                author = result.author,
                path = result.authorDetails.avatarPath,
                createdAt = result.createdAt,
                userRating = result.authorDetails.rating,
                content = result.content,
                spoiler = false,
                graphicsLayer = graphicsLayer,
                onClick = { onClickItem(result) },
            )
        }

    }
}

/*
 * Renders one paged comment row in a lazy list by mapping the item's fields onto the shared
 * ReviewItem layout. It is a composable function object that takes the row scope and index, and a
 * click hands the whole item back to the caller.
 */
package com.ellenex.mmdb.ui.reviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.paging.compose.LazyPagingItems

import com.ellenex.mmdb.models.movies.TraktComments

class CommentListItem(
    private val pagingItems: LazyPagingItems<TraktComments.Item>,
    private val graphicsLayer: GraphicsLayer,
    private val onClickItem: (TraktComments.Item) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing the paging items also tells the pager which position is being shown. A null
        // entry is a placeholder that has not loaded yet, so it draws nothing.
        pagingItems[index]?.let { item ->
            ReviewItem(
                author = item.user.username,
                path = "",
                createdAt = item.createdAt,
                userRating = item.userRating,
                likes = item.likes,
                content = item.comment,
                spoiler = item.spoiler,
                graphicsLayer = graphicsLayer,
                onClick = { onClickItem(item) },
            )
        }

    }
}

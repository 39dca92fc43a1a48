/*
 * Suspending action that animates the comment list back to its first item.
 */
package com.ellenex.mmdb.ui.reviews

import androidx.compose.foundation.lazy.LazyListState

class CommentListScrollToTop(
    private val listState: LazyListState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        listState.animateScrollToItem(0)
    }
}

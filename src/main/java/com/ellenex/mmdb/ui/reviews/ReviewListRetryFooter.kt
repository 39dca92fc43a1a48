/*
 * Draws the footer shown when loading the next page of reviews fails: it shows the error's message
 * and, on tap, retries the failed load.
 */
package com.ellenex.mmdb.ui.reviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.ellenex.mmdb.models.reviews.Reviews
import com.ellenex.mmdb.utils.composable.FooterRetryButton

class ReviewListRetryFooter(
    private val loadState: CombinedLoadStates,
    private val pagingItems: LazyPagingItems<Reviews.Result>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Use this only while append is LoadState.Error, or the cast throws ClassCastException.
        FooterRetryButton(
            message = (loadState.append as LoadState.Error).error.message,
            onRetry = { pagingItems.retry() },
        )
    }
}

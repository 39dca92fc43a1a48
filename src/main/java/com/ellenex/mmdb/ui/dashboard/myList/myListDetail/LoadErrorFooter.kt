/*
 * Draws a retry footer when loading a further page has failed, passing the error message on, and
 * retries through the paging items.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.utils.composable.FooterRetryButton

internal class LoadErrorFooter(
    private val loadState: CombinedLoadStates,
    private val pagingItems: LazyPagingItems<ListDetails.Result>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The cast throws unless append is currently an Error, so show this footer only in that
        // state.
        val error = loadState.append as LoadState.Error
        FooterRetryButton(message = error.error.message) {
            pagingItems.retry()
        }
    }
}

/*
 * Shows a full error screen when the initial or refreshed load fails, and retries through the
 * paging items.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.utils.composable.ErrorScreen

internal class RefreshErrorContent(
    private val loadState: CombinedLoadStates,
    private val pagingItems: LazyPagingItems<ListDetails.Result>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The cast throws unless refresh is currently an Error, so invoke this only in that state.
        val error = loadState.refresh as LoadState.Error
        // A null exception message falls back to the localized error string.
        ErrorScreen(
            message = error.error.message ?: stringResource(R.string.error),
            onRetry = { pagingItems.retry() })
    }
}

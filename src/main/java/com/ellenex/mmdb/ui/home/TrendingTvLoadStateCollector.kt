/*
 * Mirrors the paging refresh state of the trending TV list onto the home screen: a spinner while
 * loading, and error text plus a retry button on error.
 */
package com.ellenex.mmdb.ui.home

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class TrendingTvLoadStateCollector(private val fragment: HomeFragment) : FlowCollector< CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        val loadState = value.refresh

        // isInvisible keeps the list's layout space while loading, whereas isVisible set to false
        // removes the view from layout.
        fragment.binding.tvRecyclerView.isInvisible = loadState is LoadState.Loading

        fragment.binding.tvProgressBar.isVisible = loadState is LoadState.Loading

        fragment.binding.tvError.isVisible = loadState is LoadState.Error

        fragment.binding.tvRetryBnt.isVisible = loadState is LoadState.Error

    }
}

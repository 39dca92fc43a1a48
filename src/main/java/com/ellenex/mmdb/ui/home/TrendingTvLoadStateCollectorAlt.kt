/*
 * Applies the trending TV paging refresh state to the home screen, toggling the list, progress
 * bar, error text and retry button.
 */
package com.ellenex.mmdb.ui.home

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class TrendingTvLoadStateCollectorAlt(private val fragment: HomeFragment) : FlowCollector< CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Only refresh is read, so loading more pages at the list's end changes none of these
        // views; NotLoading shows the list and hides the rest.
        val loadState = value.refresh

        fragment.binding.tvRecyclerView.isInvisible = loadState is LoadState.Loading

        fragment.binding.tvProgressBar.isVisible = loadState is LoadState.Loading

        fragment.binding.tvError.isVisible = loadState is LoadState.Error

        fragment.binding.tvRetryBnt.isVisible = loadState is LoadState.Error
    }
}

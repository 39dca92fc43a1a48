/*
 * Applies each refresh state to the person list, progress bar, error text and retry button,
 * matching TrendingPeopleLoadStateCollector.
 */
package com.ellenex.mmdb.ui.home

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class TrendingPeopleRefreshCollector(
    private val fragment: HomeFragment
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        // Loading and Error are exclusive, so the spinner and the error pair are never shown
        // together.
        value.refresh.also { state ->
            fragment.binding.personRecyclerView.isInvisible = (state is LoadState.Loading)
            fragment.binding.personProgressBar.isVisible = (state is LoadState.Loading)
            fragment.binding.personError.isVisible = (state is LoadState.Error)
            fragment.binding.personRetryBnt.isVisible = (state is LoadState.Error)
        }
    }
}

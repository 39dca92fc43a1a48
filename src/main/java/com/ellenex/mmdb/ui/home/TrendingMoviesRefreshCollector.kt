/*
 * Sets the movie list, spinner, error text and retry button from each refresh state it receives,
 * the same way as TrendingMoviesLoadStateCollector does.
 */
package com.ellenex.mmdb.ui.home

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class TrendingMoviesRefreshCollector(
    private val fragment: HomeFragment
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        // With NotLoading every flag is false, so the list shows and the spinner, error and retry
        // views are gone.
        value.refresh.also { state ->
            fragment.binding.movieRecyclerView.isInvisible =
                (state is LoadState.Loading)
            fragment.binding.movieProgressBar.isVisible =
                (state is LoadState.Loading)
            fragment.binding.movieError.isVisible =
                (state is LoadState.Error)
            fragment.binding.movieRetryBnt.isVisible =
                (state is LoadState.Error)
        }
    }
}

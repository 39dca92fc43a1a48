/*
 * Drives the TV search list: it clears the adapter, merges search pages with stored watchlist and
 * history, and submits each merged result.
 */
package com.ellenex.mmdb.ui.search

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class SearchTvShowObserver(private val fragment: SearchFragment) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // Clear the previous results before collecting the new search
            fragment.mTvSearchAdapter?.submitData(PagingData.empty())

            // combine emits only after both flows have produced a value, then again whenever
            // either changes.
            val combinedFlow = combine(
                fragment.searchViewModel.searchTvShow,
                fragment.sharedViewModel.combinedStoredTvShow
            ) { data, pair ->
                SearchTvShowCombineFunction().invoke(data, pair)
            }

            // collectLatest cancels an unfinished submission when a newer value arrives.
            combinedFlow.collectLatest {
                SearchTvShowSubmitter(fragment).invoke(it)
            }
        }
    }

/*
 * Watches the stored search history together with the view model's show-history flag, and when the
 * flag allows, either fills the history list or switches to the empty-history layout. On every
 * emission from either flow, the latest list and flag are paired, and collectLatest cancels work
 * on an older pair once a newer one arrives. While the flag is false, nothing on screen is
 * changed.
 */
package com.ellenex.mmdb.ui.search

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.databinding.FragmentSearchBinding
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class CheckForExistingHistoryCoroutine(
    private val fragment: SearchFragment,
    private val binding: FragmentSearchBinding
) {
    suspend fun run() {
        val history = fragment.searchViewModel.searchHistory.getSearchHistory
        val canShow = fragment.searchViewModel.canShowHistory
        // combine emits only after both flows have produced a value, so nothing is shown before
        // the history and the flag each exist.
        combine(
            history, canShow
        ) { list: List<StoredSearchHistory>, canBeShown: Boolean ->
            list to canBeShown
        }.collectLatest { pair ->
            if (pair.second) {
                // The adapter and layout manager are set again on every non-empty list before it
                // is submitted.
                if (pair.first.isNotEmpty()) {
                    binding.searchHistoryRecyclerView.apply {
                        adapter = fragment.mSearchHistory
                        layoutManager = LinearLayoutManager(context)
                    }
                    fragment.mSearchHistory?.submitList(pair.first)
                    fragment.changeLayout(SearchFragment.LayoutType.HISTORY)
                } else fragment.changeLayout(SearchFragment.LayoutType.NO_HISTORY)
                // These steps run for both the empty and the non-empty case.
                if (binding.scrollBackBtn.isVisible)
                    binding.scrollBackBtn.isGone = true
                if (binding.divider.isVisible)
                    binding.divider.isGone = true
                fragment.setBottomNavVisibility(true)
            }
        }
    }
}

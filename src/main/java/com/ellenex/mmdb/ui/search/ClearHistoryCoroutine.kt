/*
 * Empties the stored search history, then shows a short snackbar whose undo action hands control
 * to the fragment's undoClearHistory.
 */
package com.ellenex.mmdb.ui.search

import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentSearchBinding
import com.google.android.material.snackbar.Snackbar

class ClearHistoryCoroutine(
    private val fragment: SearchFragment,
    private val binding: FragmentSearchBinding
) {
    suspend fun run() {
        fragment.searchViewModel.searchHistory.clearList()
        // The snackbar is built only after clearList returns.
        Snackbar.make(
            binding.root, fragment.resources.getString(R.string.search_history_cleared),
            Snackbar.LENGTH_SHORT
        ).setAction(
            fragment.getString(R.string.undo)
        ) {
            fragment.undoClearHistory()
        }.show()
    }
}

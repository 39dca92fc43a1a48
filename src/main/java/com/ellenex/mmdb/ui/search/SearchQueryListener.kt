/*
 * Handles input from the search box. Submitting a query stores it in the history. Each change of
 * text hides the history and runs the search for the view model's current type.
 */
package com.ellenex.mmdb.ui.search

import androidx.appcompat.widget.SearchView
import com.ellenex.mmdb.databinding.FragmentSearchBinding
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel

class SearchQueryListener(
    private val binding: FragmentSearchBinding,
    private val fragment: SearchFragment
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(request: String?): Boolean {
        binding.searchView.clearFocus()
        // A null submission is ignored, and true is still returned.
        if (request != null)
            fragment.addToSearchHistory(request)
        return true
    }

    override fun onQueryTextChange(p0: String?): Boolean {
        // The flag is set false, then back to true only for null or empty text. Clearing the box
        // therefore brings the history back and starts no search, while any other text hides the
        // history and starts a search.
        fragment.searchViewModel.canShowHistory.value = false
        if (p0.isNullOrEmpty()) {
            fragment.searchViewModel.canShowHistory.value = true
        }
        when (fragment.searchViewModel.searchType) {
            SearchViewModel.SearchType.MOVIE -> {
                if (!p0.isNullOrEmpty())
                    fragment.searchMovie(p0)
            }
            SearchViewModel.SearchType.TV -> {
                if (!p0.isNullOrEmpty())
                    fragment.searchTvShow(p0)
            }
            SearchViewModel.SearchType.PERSON -> {
                if (!p0.isNullOrEmpty())
                    fragment.searchPerson(p0)
            }
        }
        return true
    }
}

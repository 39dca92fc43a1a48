/*
 * Shows the movie languages in a list with a search box that scrolls to the first matching
 * language instead of filtering the list. Languages come from a database flow on the view model.
 * When that flow emits an empty list, the fragment watches the network fetch state instead,
 * switching between a shimmer placeholder and an error layout with a retry button. Touch and
 * scroll listeners clear the search focus, toggle a scroll-to-top button and toggle a divider. The
 * view model's originalList is shared state: the database collector sets it and the search
 * listener reads it.
 */
package com.ellenex.mmdb.ui.discover.movie.languages

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentLanguagesListBinding
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.extensions.hideKeyBoard
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.getLanguageFromISO6391
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class LanguageListFragment : Hilt_LanguageListFragment(R.layout.fragment_languages_list) {
    private val args by navArgs<LanguageListFragmentArgs>()
    val binding by viewBinding(FragmentLanguagesListBinding::bind)
    val viewModel: LanguageListViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)
        val languageAdapter = LanguageListAdapter(args.isFromMovies)
        binding.languageRecyclerView.apply {
            adapter = languageAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // PREVENT_WHEN_EMPTY holds back the saved scroll position until the adapter has items, so
        // a list that is submitted later by the collector can still get it back.
        languageAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.coordinatorLayout.requestFocus()
                view.hideKeyBoard()
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Empty or cleared text does not scroll, so the list stays where it is.
                if (!newText.isNullOrEmpty()) {
                    // This searches originalList, the same sorted list given to the adapter, so
                    // the index found is also the adapter position; the name must start with the
                    // typed text, ignoring case.
                    val position = viewModel.originalList.indexOfFirst { item ->
                        val name = getLanguageFromISO6391(item.iso6391)
                        name.startsWith(newText, true)
                    }
                    // indexOfFirst returns -1 when no name matches, and then the list does not
                    // move.
                    if (position != -1) {
                        (binding.languageRecyclerView.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position, 0)
                    }
                }
                return true
            }
        })
        binding.languageRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // A finger going down on the list takes focus away from the search box; returning
                // false lets the touch still reach the rows.
                if (e.action == MotionEvent.ACTION_DOWN){
                    binding.searchView.clearFocus()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        })
        binding.languageRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the button and scrolling up hides it; a dy of 0 leaves it
                // as it is.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
            }
        })
        binding.languageRecyclerView.setOnScrollChangeListener {_,_,_,_,_->
            if(binding.languageRecyclerView.getChildAt(0) != null) {
                // The divider is hidden only when the list sits at its very top, meaning scrollY
                // is 0 and the first row's top edge is at 0.
                if (binding.languageRecyclerView.scrollY == 0 && binding.languageRecyclerView.getChildAt(
                        0
                    ).top == 0
                ) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }
        binding.scrollBackBtn.setOnClickListener {
            binding.languageRecyclerView.smoothScrollToPosition(0)
            // Expanding the app bar again matches the expanded state set up when the view was
            // created.
            binding.appBarLayout.setExpanded(true)
        }
        binding.networkErrorLayout.retryBtn.setOnClickListener {
            // The retry result reaches the screen through the movieLanguagesList collector below.
            viewModel.getLanguages()
        }
        // Collecting in the view lifecycle scope stops when the view is destroyed, so the binding
        // is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            /** Collect languages stored in database */
            viewModel.getMovieLanguagesDb().collectLatest { data->
                /** If data exists, initialize the adapter */
                if(data.isNotEmpty()){
                    viewModel.originalList = data[0].languages.sortedBy { it.englishName }
                    languageAdapter.submitList(viewModel.originalList)
                } else {
                    /** Else collect the state of fetching languages from API */
                    viewModel.movieLanguagesList.collectLatest {result->
                        if (result is NetworkResult.Loading) {
                            binding.languageRecyclerView.showShimmer()
                        } else {
                            if (binding.languageRecyclerView.isShimmerShowing()) {
                                binding.languageRecyclerView.hideShimmer()
                            }
                        }
                        // Loading also counts as not an error, which keeps the list visible so its
                        // shimmer can show.
                        binding.languageRecyclerView.isVisible = result !is NetworkResult.Error
                        binding.networkErrorLayout.networkError.isVisible =
                            result is NetworkResult.Error
                    }
                }
            }
        }
    }
}

/*
 * Shows a paged list of top-rated movies inside a parent fragment, with each movie tagged by two
 * flags taken from the activity-wide shared view model. onCreateView inflates the binding,
 * attaches the adapter, wires the refresh, retry and scroll-back controls, and starts two
 * coroutines tied to the view lifecycle. One coroutine merges the paged movies with the stored
 * lists and submits the result. The other drives the shimmer, empty and error views from the
 * adapter's load states. onDestroyView clears the binding and adapter references.
 */
package com.ellenex.mmdb.ui.movieList.viewPagerScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ellenex.mmdb.databinding.FragmentMovieListRecyclerViewBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.movieList.pagingAdapters.TopRatedPagingAdapter
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.TopRatedMovieWrapper

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

@AndroidEntryPoint(Fragment::class)
class TopRatedFragment : Hilt_TopRatedFragment() {

    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so sibling pages under the same parent share one
     * MovieListViewModel.
     */
    private val viewModel: MovieListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private var _binding: FragmentMovieListRecyclerViewBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView sets it or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var pagingAdapter: TopRatedPagingAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieListRecyclerViewBinding.inflate(inflater, container, false)
        pagingAdapter = TopRatedPagingAdapter()
        binding.movieListRecyclerView.apply {
            adapter = pagingAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.scrollBackBtn.setOnClickListener {
            binding.movieListRecyclerView.smoothScrollToPosition(0)
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // The load-state collector below stops the refresh spinner once refresh is no longer
            // Loading.
            pagingAdapter?.refresh()
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        binding.movieListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the scroll-back button and hides the bottom nav, scrolling
                // up does the reverse, and dy == 0 changes neither.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                    setBottomNavVisibility(false)
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                    setBottomNavVisibility(true)
                }
                // Written on every scroll callback, including those where dy is 0.
                viewModel.topRatedScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Re-runs whenever either flow emits, and collectLatest cancels an unfinished
            // submitData when a newer pair arrives. Each movie is matched by id against both
            // stored lists, so a movie with id 5 found only in the second list is wrapped with
            // false, true.
            combine(
                viewModel.topRatedMovies,
                sharedViewModel.combinedStoredMovie
            ) { data, combinedStored ->
                data to combinedStored
            }.collectLatest { pair ->
                pagingAdapter?.submitData(
                    pair.first.map { result ->
                        TopRatedMovieWrapper(
                            result,
                            pair.second.first.any { it.id == result.id },
                            pair.second.second.any { it.id == result.id }
                        )
                    }
                )
            }
        }

        // Kept outside the collector so it persists across emissions.
        var isInitialLoadComplete = false
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect { loadStates ->
                val loadingStatus = loadStates.refresh is LoadState.Loading

                if (loadingStatus)
                    binding.movieListRecyclerView.showShimmer()
                else {
                    if (binding.swipeToRefresh.isRefreshing)
                        binding.swipeToRefresh.isRefreshing = false
                    if (binding.movieListRecyclerView.isShimmerShowing)
                        binding.movieListRecyclerView.hideShimmer()
                }

                // Because the flag is still false on the first emission, the empty view is not
                // shown before any refresh has finished.
                if (isInitialLoadComplete && loadStates.refresh is LoadState.NotLoading) {
                    if (pagingAdapter?.itemCount == 0) {
                        binding.movieListRecyclerView.isVisible = false
                        binding.movieListEmpty.isVisible = true
                    } else {
                        binding.movieListRecyclerView.isVisible = true
                        binding.movieListEmpty.isVisible = false
                    }
                } else {
                    binding.movieListRecyclerView.isVisible = true
                    binding.movieListEmpty.isVisible = false
                }

                // Runs after the block above, so it sets the list's final visibility. A refresh
                // error with 3 loaded items keeps the list visible and the error layout hidden. An
                // error with 0 items swaps them.
                binding.movieListRecyclerView.isVisible =
                    (loadStates.refresh !is LoadState.Error) || (pagingAdapter?.itemCount != 0)
                binding.networkErrorLayout.networkError.isVisible =
                    (loadStates.refresh is LoadState.Error) && (pagingAdapter?.itemCount == 0)

                if (loadStates.refresh is LoadState.NotLoading) {
                    // Set after the checks, so the first NotLoading emission itself still takes
                    // the else branch above.
                    isInitialLoadComplete = true
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and adapter are tied to the view, so they are released here while the
        // fragment instance itself may live on.
        _binding = null
        pagingAdapter = null
    }

}

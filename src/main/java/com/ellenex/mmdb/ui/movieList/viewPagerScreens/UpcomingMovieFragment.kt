/*
 * Shows a paged list of upcoming movies and marks each movie that is also in the stored watchlist
 * or history list. The paged flow from the parent fragment's view model is combined with the
 * activity-wide stored lists, so a change to either one sends the mapped page data to the adapter
 * again. A second coroutine watches the adapter's load states to switch the shimmer, the refresh
 * spinner, the empty view and the network error view. Scroll direction shows or hides the
 * scroll-back button and the bottom navigation, and each scroll saves the current offset in the
 * list view model. The binding and the adapter exist only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.movieList.viewPagerScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.ellenex.mmdb.ui.movieList.pagingAdapters.UpcomingPagingAdapter
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.UpcomingMovieWrapper
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class UpcomingMovieFragment: Hilt_UpcomingMovieFragment() {
    private var _binding: FragmentMovieListRecyclerViewBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so listeners and collectors must
     * only run while the view exists.
     */
    private val binding get() = _binding!!
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so other pages hosted by the same parent share this instance
     * and its stored scroll positions.
     */
    private val viewModel: MovieListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Nullable so onDestroyView can drop it, and every call through it is null-safe.
     */
    private var pagingAdapter: UpcomingPagingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieListRecyclerViewBinding.inflate(inflater, container, false)
        pagingAdapter = UpcomingPagingAdapter()

        binding.movieListRecyclerView.apply {
            adapter = pagingAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.scrollBackBtn.setOnClickListener {
            binding.movieListRecyclerView.smoothScrollToPosition(0)
        }

        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        binding.movieListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means the list moved toward later items; when dy is zero, neither
                // the button nor the bottom navigation changes.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                    setBottomNavVisibility(false)
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                    setBottomNavVisibility(true)
                }
                // Runs on every scroll callback, including when dy is zero, so the saved offset in
                // pixels always matches the last scroll.
                viewModel.upcomingScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both sources have emitted once, then again on each later
            // emission from either. collectLatest cancels a pending submitData when a newer pair
            // arrives.
            viewModel.upcomingMovies
                .combine(sharedViewModel.combinedStoredMovie) { movies, storedMovies ->
                    movies to storedMovies
                }
                .collectLatest { data ->
                    pagingAdapter?.submitData(
                        data.first.map { movie ->
                            UpcomingMovieWrapper(
                                movie,
                                watchlist = data.second.first.any {
                                    it.id == movie.id
                                },
                                historyList = data.second.second.any {
                                    it.id == movie.id
                                }
                            )
                        }
                    )
                }
        }

        // Stays false until a refresh first reports NotLoading, so an empty adapter during the
        // first load does not show the empty view.
        var isInitialLoadComplete = false
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect { loadStates ->
                if (loadStates.refresh is LoadState.Loading) {
                    binding.movieListRecyclerView.showShimmer()
                } else {
                    if (binding.swipeToRefresh.isRefreshing) {
                        binding.swipeToRefresh.isRefreshing = false
                    }
                    if (binding.movieListRecyclerView.isShimmerShowing) {
                        binding.movieListRecyclerView.hideShimmer()
                    }
                }

                // Example: once a later emission reports NotLoading with 0 items, the list is
                // hidden and the empty view is shown.
                if (isInitialLoadComplete && loadStates.refresh is LoadState.NotLoading && pagingAdapter?.itemCount == 0) {
                    binding.movieListRecyclerView.visibility = View.GONE
                    binding.movieListEmpty.visibility = View.VISIBLE
                } else {
                    binding.movieListRecyclerView.visibility = View.VISIBLE
                    binding.movieListEmpty.visibility = View.GONE
                }

                // Runs after the branch above, so it can hide the list that was just made visible.
                // The error view appears only when the refresh failed and there are no items to
                // show.
                if (loadStates.refresh is LoadState.Error && pagingAdapter?.itemCount == 0)
                    binding.movieListRecyclerView.visibility = View.GONE
                binding.networkErrorLayout.networkError.visibility =
                    if (loadStates.refresh is LoadState.Error && pagingAdapter?.itemCount == 0)
                        View.VISIBLE else View.GONE

                if (loadStates.refresh is LoadState.NotLoading) {
                    // Set after the checks above, so the emission that first reports NotLoading
                    // cannot show the empty view itself; only later emissions can.
                    isInitialLoadComplete = true
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so nothing holds the destroyed view; the adapter is rebuilt in
        // the next onCreateView.
        _binding = null
        pagingAdapter = null
    }
}

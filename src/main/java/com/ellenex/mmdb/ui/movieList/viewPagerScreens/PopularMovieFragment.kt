/*
 * Shows a paged list of popular movies and flags each one that also appears in the stored
 * watchlist or history lists. Paged data from the parent fragment's view model is combined with
 * the activity-scoped stored lists, and each emission wraps every item and resubmits it to the
 * adapter. A second coroutine watches the adapter's load states to drive the shimmer, the
 * swipe-refresh spinner, the empty message and the network error layout. Scrolling records the
 * offset in the view model and toggles the scroll-back button and the bottom navigation. The
 * binding and adapter exist only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.movieList.viewPagerScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.ellenex.mmdb.ui.movieList.pagingAdapters.PopularPagingAdapter
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.PopularMovieWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PopularMovieFragment : Hilt_PopularMovieFragment() {
    private var _binding: FragmentMovieListRecyclerViewBinding? = null
    /**
     * Throws if read while _binding is null, so it is only used from view-lifecycle callbacks and
     * coroutines.
     */
    private val binding get() = _binding!!

    /**
     * Nullable so onDestroyView can drop it, which is why every use goes through ?.
     */
    private var pagingAdapter: PopularPagingAdapter? = null
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Owned by the parent fragment, so this page shares the parent's instance instead of getting
     * its own.
     */
    private val viewModel: MovieListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieListRecyclerViewBinding.inflate(inflater, container, false)

        pagingAdapter = PopularPagingAdapter()

        binding.movieListRecyclerView.apply {
            adapter = pagingAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.scrollBackBtn.setOnClickListener {
            binding.movieListRecyclerView.smoothScrollToPosition(0)
        }

        // Both refresh paths reload from the first page, and the load-state observer below stops
        // the spinner once refresh is no longer Loading.
        binding.swipeToRefresh.setOnRefreshListener { pagingAdapter?.refresh() }

        binding.networkErrorLayout.retryBtn.setOnClickListener { pagingAdapter?.refresh() }

        binding.movieListRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A positive dy means the list scrolled toward later items; a dy of 0 leaves
                    // the button and navigation as they are.
                    if (dy > 0) {
                        binding.scrollBackBtn.visibility = View.VISIBLE
                        this@PopularMovieFragment.setBottomNavVisibility(false)
                    } else if (dy < 0) {
                        binding.scrollBackBtn.visibility = View.GONE
                        this@PopularMovieFragment.setBottomNavVisibility(true)
                    }

                    // Saves the absolute pixel offset from the top on every scroll callback.
                    viewModel.popularScrollPosition.value = recyclerView.computeVerticalScrollOffset()
                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // combine waits until both flows have emitted, then re-emits whenever either changes.
            // collectLatest cancels a still-running submitData when a newer pair arrives.
            combine(
                viewModel.popularMovies,
                sharedViewModel.combinedStoredMovie
            ) { data, storedMovies ->
                Pair(
                    data,
                    storedMovies
                )
            }
                .collectLatest { pair ->
                    pagingAdapter?.submitData(
                        pair.first.map {
                            // Flags are matched by id: watchlist against the first stored list,
                            // historyList against the second.
                            PopularMovieWrapper(
                                data = it,
                                watchlist = pair.second.first.any { movie -> movie.id == it.id },
                                historyList = pair.second.second.any { movie -> movie.id == it.id },
                            )
                        }
                    )
                }
        }

        // show empty list
        var isInitialLoadComplete: Boolean = false
        // The flag is read before it is set, so the empty message can only appear from the second
        // NotLoading pass on. For example, NotLoading, then Loading, then NotLoading with 0 items:
        // the first pass keeps the list visible and sets the flag, and only the last pass shows
        // the empty view.
        viewLifecycleOwner.lifecycleScope.launch {

            pagingAdapter?.loadStateFlow?.collect { loadStates ->

                when (loadStates.refresh) {
                    is LoadState.Loading -> {
                        binding.movieListRecyclerView.showShimmer()
                    }
                    else -> {
                        if (binding.swipeToRefresh.isRefreshing) {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                        if (binding.movieListRecyclerView.isShimmerShowing) {
                            binding.movieListRecyclerView.hideShimmer()
                        }
                    }
                }

                // Only show the message if refresh was complete AND the data set is empty.
                if (isInitialLoadComplete && loadStates.refresh is LoadState.NotLoading) {
                    // If the adapter is null, the comparison is false and the list stays visible.
                    if (pagingAdapter?.itemCount == 0) {
                        binding.movieListRecyclerView.visibility = View.GONE
                        binding.movieListEmpty.visibility = View.VISIBLE
                    } else {
                        binding.movieListRecyclerView.visibility = View.VISIBLE
                        binding.movieListEmpty.visibility = View.GONE
                    }
                } else {
                    binding.movieListRecyclerView.visibility = View.VISIBLE
                    binding.movieListEmpty.visibility = View.GONE
                }

                // An error counts only when nothing is loaded, so a failed refresh over existing
                // items keeps the list visible.
                val isError = loadStates.refresh is LoadState.Error
                        && pagingAdapter?.itemCount == 0

                // Runs after the visibility block above so that an error overrides whatever it
                // chose.
                if (isError) binding.movieListRecyclerView.visibility = View.GONE
                binding.networkErrorLayout.networkError.visibility =
                    if (isError) View.VISIBLE else View.GONE

                if (loadStates.refresh is LoadState.NotLoading) {
                    isInitialLoadComplete = true
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these releases the view and adapter references while the fragment itself may
        // stay alive.
        _binding = null
        pagingAdapter = null
    }
}

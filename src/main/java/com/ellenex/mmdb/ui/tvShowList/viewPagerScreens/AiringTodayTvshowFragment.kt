/*
 * Shows the paged list of shows airing today in a RecyclerView and marks each show as being in the
 * watchlist, the history, both or neither. onCreateView creates the adapter and sets up scrolling,
 * swipe refresh and retry. It then starts two coroutines tied to the view lifecycle. The first
 * combines the view model's paging flow with the shared stored-show flow and submits the mapped
 * data to the adapter. The second watches the adapter's load state and switches between the
 * shimmer, empty and network-error layouts. The list view model is scoped to the parent fragment,
 * so the scroll offset saved here is kept there.
 */
package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens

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
import com.ellenex.mmdb.databinding.FragmentTvshowListRecyclerViewBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvShowList.pagingAdapters.AiringTodayPagingAdapter
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.DiscoverTvShowWrapper
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AiringTodayTvshowFragment : Hilt_AiringTodayTvshowFragment() {

    private var _binding: FragmentTvshowListRecyclerViewBinding? = null
    /**
     * This throws if used before onCreateView sets _binding or after onDestroyView clears it, so
     * it is only valid while the view exists.
     */
    private val binding get() = _binding!!

    internal var pagingAdapter: AiringTodayPagingAdapter? = null

    /**
     * This is scoped to the activity, so the stored watchlist and history flow is shared with
     * other screens of the same activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    // viewModel scoped to the parent fragment
    internal val viewModel: TvshowListViewModel by viewModels({ requireParentFragment() })


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvshowListRecyclerViewBinding.inflate(inflater, container, false)

        pagingAdapter = AiringTodayPagingAdapter()
        binding.tvshowListRecyclerView.apply {
            adapter = pagingAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.scrollBackBtn.setOnClickListener {
            binding.tvshowListRecyclerView.smoothScrollToPosition(0)
        }

        // Refreshing reloads the paging data from the start. The load-state collector below stops
        // the spinner once the refresh succeeds or fails.
        binding.swipeToRefresh.setOnRefreshListener { pagingAdapter?.refresh() }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        binding.tvshowListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down (dy > 0) shows the scroll-back button and hides the bottom
                // navigation. Scrolling up does the reverse, and dy == 0 changes neither.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                    setBottomNavVisibility(false)
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                    setBottomNavVisibility(true)
                }
                // Saves the absolute vertical offset in pixels on every scroll callback, including
                // ones where dy is 0.
                viewModel.airingTodayScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }

        })

        viewLifecycleOwner.lifecycleScope.launch {
            // combine first emits once both flows have emitted, then again whenever either one
            // does. A change to the watchlist or history therefore re-maps the current page data,
            // and collectLatest cancels a submitData still running for an older pair.
            viewModel.getAiringTodayTvshow
                .combine(sharedViewModel.combinedStoredTvShow) { pagingData, stored -> pagingData to stored }
                .collectLatest { data ->
                    // Mapping the data to the TvShowWrapper type
                    val mappedData = data.first.map {
                        // data.second is a pair whose first list sets the watchlist flag and whose
                        // second list sets the history flag. Both are matched by id with a linear
                        // scan for each show.
                        val isInWatchlist = data.second.first.any { tvshow -> tvshow.id == it.id }
                        val isInHistory = data.second.second.any { tvshow -> tvshow.id == it.id }
                        DiscoverTvShowWrapper(viewModel.viewType, it, isInWatchlist, isInHistory)
                    }
                    pagingAdapter?.submitData(mappedData)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter is assigned before this launch, so the collection starts. It ends with
            // the view lifecycle.
            pagingAdapter?.loadStateFlow?.collect { loadState ->

                // Loading State Management
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        if (binding.swipeToRefresh.isRefreshing) {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                        if (binding.tvshowListRecyclerView.isShimmerShowing) {
                            binding.tvshowListRecyclerView.hideShimmer()
                        }

                        // Listing Empty Layout Management
                        if (pagingAdapter != null && pagingAdapter!!.itemCount == 0) {
                            binding.tvshowListRecyclerView.visibility = View.GONE
                            binding.tvshowListEmpty.visibility = View.VISIBLE
                        } else {
                            binding.tvshowListRecyclerView.visibility = View.VISIBLE
                            binding.tvshowListEmpty.visibility = View.GONE
                        }
                    }
                    is LoadState.Loading -> {
                        // The shimmer plays over the list during a refresh, and the empty layout
                        // is hidden.
                        binding.tvshowListRecyclerView.showShimmer()

                        binding.tvshowListRecyclerView.visibility = View.VISIBLE
                        binding.tvshowListEmpty.visibility = View.GONE
                    }
                    is LoadState.Error -> {
                        if (binding.swipeToRefresh.isRefreshing) {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                        if (binding.tvshowListRecyclerView.isShimmerShowing) {
                            binding.tvshowListRecyclerView.hideShimmer()
                        }

                        binding.tvshowListRecyclerView.visibility = View.VISIBLE
                        binding.tvshowListEmpty.visibility = View.GONE
                    }
                }

                // Network Error Management
                if (loadState.refresh is LoadState.Error && pagingAdapter?.itemCount == 0) {
                    binding.tvshowListRecyclerView.visibility = View.GONE
                }
                binding.networkErrorLayout.networkError.visibility = if (loadState.refresh is LoadState.Error && pagingAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped together with the binding, and a new one is made on the next
        // onCreateView.
        _binding = null
        pagingAdapter = null
    }

}

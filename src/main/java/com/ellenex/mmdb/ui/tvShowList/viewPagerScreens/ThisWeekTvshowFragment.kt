/*
 * Shows a paged list of TV shows and marks each one as being in the watchlist or in the history.
 * The paging flow from the parent fragment's view model is combined with the activity-scoped
 * stored shows. Each page is wrapped per show and submitted to the adapter, and collectLatest
 * drops an older submission when either source emits again. The adapter's load states then drive
 * the shimmer, the refresh indicator, the empty view and the network error layout. The binding and
 * the adapter exist only between onCreateView and onDestroyView.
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
import com.ellenex.mmdb.ui.tvShowList.pagingAdapters.OnTheAirPagingAdapter
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.DiscoverTvShowWrapper
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ThisWeekTvshowFragment : Hilt_ThisWeekTvshowFragment() {

    private var _binding: FragmentTvshowListRecyclerViewBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it may only be read while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * Scoped to the parent fragment, so every page hosted by that parent shares this instance and
     * the scroll offset stored in it.
     */
    private val viewModel: TvshowListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var pagingAdapter: OnTheAirPagingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTvshowListRecyclerViewBinding.inflate(inflater, container, false)

        // set the adapter
        pagingAdapter = OnTheAirPagingAdapter()
        // Change animations are turned off so that a rebound row, such as one whose watchlist flag
        // changed, redraws without a cross-fade.
        binding.tvshowListRecyclerView.apply {
            adapter = pagingAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // on scroll back widget
        binding.scrollBackBtn.setOnClickListener { binding.tvshowListRecyclerView.smoothScrollToPosition(0) }

        // swipe to refresh
        binding.swipeToRefresh.setOnRefreshListener { pagingAdapter?.refresh() }

        // error layout
        binding.networkErrorLayout.retryBtn.setOnClickListener { pagingAdapter?.refresh() }

        // hiding widget on scroll
        binding.tvshowListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A positive dy means the list moved toward later items, so the scroll-back button
            // appears and the bottom navigation hides. A dy of zero changes neither, but the
            // offset below is still saved.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                when {
                    dy > 0 -> {
                        binding.scrollBackBtn.visibility = View.VISIBLE
                        this@ThisWeekTvshowFragment.setBottomNavVisibility(false)
                    }
                    dy < 0 -> {
                        binding.scrollBackBtn.visibility = View.GONE
                        this@ThisWeekTvshowFragment.setBottomNavVisibility(true)
                    }
                }
                // Saves the pixel offset from the top of the list that the RecyclerView computes
                // on every scroll event.
                viewModel.onTheAirScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        // collect data
        viewLifecycleOwner.lifecycleScope.launch {
            // Emits a pair only after both flows have emitted, then again whenever either one
            // does. The stored value is itself a pair: the first list is the watchlist and the
            // second is the history.
            viewModel.getThisWeekTvshow.combine(sharedViewModel.combinedStoredTvShow) { data, stored ->
                data to stored
            }.collectLatest { combinedData ->
                val data = combinedData.first.map { tvShow ->
                    val isInWatchlist =
                        combinedData.second.first.find { tvShow.id == it.id } != null
                    // Shows are matched by id with a linear search of the stored list, once for
                    // each show in the page.
                    val isInHistory =
                        combinedData.second.second.find { tvShow.id == it.id } != null

                    return@map DiscoverTvShowWrapper(
                        viewModel.viewType,
                        tvShow,
                        isInWatchlist,
                        isInHistory
                    )
                }

                // submitData suspends while this page is in use, and collectLatest cancels it when
                // a newer combination arrives.
                pagingAdapter?.submitData(data)
            }
        }

        // loading state
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect { loadState ->
                // shimmer
                when (loadState.refresh) {
                    is LoadState.Loading -> binding.tvshowListRecyclerView.showShimmer()
                    else -> {
                        // Any refresh state other than Loading ends the swipe indicator, and that
                        // includes Error.
                        if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing =
                            false
                        if (binding.tvshowListRecyclerView.isShimmerShowing)
                            binding.tvshowListRecyclerView.hideShimmer()
                    }
                }

                // empty tvshow case
                if (loadState.refresh is LoadState.NotLoading)
                    // After a completed refresh, zero items hides the list and shows the empty
                    // view, while one or more items does the reverse.
                    if (pagingAdapter?.itemCount == 0) {
                        binding.tvshowListRecyclerView.visibility = View.GONE
                        binding.tvshowListEmpty.visibility = View.VISIBLE
                    } else {
                        binding.tvshowListRecyclerView.visibility = View.VISIBLE
                        binding.tvshowListEmpty.visibility = View.GONE
                    }
                else {
                    // While a refresh is loading or has failed, the empty view stays hidden.
                    binding.tvshowListRecyclerView.visibility = View.VISIBLE
                    binding.tvshowListEmpty.visibility = View.GONE
                }

                // show / hide error layout
                val isError =
                    loadState.refresh is LoadState.Error && pagingAdapter?.itemCount == 0
                // This runs after the empty-state block, so an error with no items hides the list
                // even when that block showed it.
                if (isError) binding.tvshowListRecyclerView.visibility = View.GONE
                // The error layout appears only when the refresh failed and the adapter holds no
                // items. A failed refresh over items already loaded leaves the list visible.
                binding.networkErrorLayout.networkError.visibility =
                    if (isError) View.VISIBLE else View.GONE

            }
        }

        return binding.root
    }

    /**
     * Both references are released because the fragment can outlive its view inside the pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        pagingAdapter = null
    }
}

/*
 * Shows the day-trending TV list as a paged RecyclerView, marks each show against two stored
 * lists, and switches between a list and a three-column grid. onCreateView builds the adapter and
 * the layout manager, then starts three coroutines on the view lifecycle. The first combines the
 * paged shows with the stored lists and submits the result, the second reacts to view-type
 * changes, and the third turns adapter load states into shimmer, empty and error views. The view
 * model belongs to the parent fragment, so the view type and scroll values are shared with it. The
 * layout manager state is saved in onPause and restored in onViewStateRestored.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTrendingTvListBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.trending.trendingTvList.pagingAdapters.TrendingTvListPagingAdapter
import com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel
import com.ellenex.mmdb.utils.wrapper.TrendingTvWrapper

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TrendingTvDayFragment: Hilt_TrendingTvDayFragment() {

    private var _binding: FragmentTrendingTvListBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the state captured in onPause. It lives on the fragment rather than the view, so it
     * survives view recreation, and a non-null value makes onCreateView build the staggered grid
     * directly.
     */
    private var layoutManagerState: Parcelable? = null

    /**
     * Scoped to the parent fragment, so viewType, dayScrollPosition and scrollBackButton are read
     * and written on the parent's instance.
     */
    private val viewModel: TrendingTvViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var pagingAdapter: TrendingTvListPagingAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTrendingTvListBinding.inflate(inflater, container, false)

        pagingAdapter = TrendingTvListPagingAdapter()

        binding.tvListRecyclerView.adapter = pagingAdapter
        (binding.tvListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations=false

        // viewType 1 means a linear list, and any other value means a grid. Without saved state a
        // GridLayoutManager is used first; with saved state the staggered grid that
        // updateLayoutManager installs after loading is built at once.
        if (viewModel.viewType.value == 1) {
            binding.tvListRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            if (layoutManagerState == null) {
                binding.tvListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            } else {
                binding.tvListRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL).apply {

                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    }

                binding.tvListRecyclerView.setHasFixedSize(true)
                binding.tvListRecyclerView.adapter = pagingAdapter
                // PREVENT keeps the RecyclerView from restoring its layout state on its own;
                // restoration goes through layoutManagerState instead.
                pagingAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            }
        }

        binding.tvListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the scroll-back button and scrolling up hides it, while dy
                // of 0 leaves it unchanged. The pixel offset is stored on every scroll event.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
                viewModel.dayScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        binding.scrollBackBtn.setOnClickListener {
            binding.tvListRecyclerView.smoothScrollToPosition(0)
            // Records in the shared view model that a scroll back to the top was requested.
            viewModel.scrollBackButton.value = true
        }

        // swipe to refresh
        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }

        // retry btn on network error
        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        // placeholder layout depends on the layout manager type
        binding.tvListRecyclerView.setItemViewType { layoutManagerType, position ->
            if (layoutManagerType == 1) {
                R.layout.item_tvshow_list_grid_placeholder
            } else {
                R.layout.item_tvshow_list_placeholder
            }
        }

        // show saved tv list to user
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits again whenever the paged shows or the stored pair changes, and
            // collectLatest drops an unfinished mapping when a newer pair arrives. For example, a
            // show with id 42 found only in storedData.first is wrapped with watchlist=true and
            // historyList=false, along with the current viewType.
            combine(
                viewModel.trendingDayTvShows,
                sharedViewModel.combinedStoredTvShow
            )  { pagingData, storedData ->
                Pair(pagingData, storedData)
            }.collectLatest { (pagingData, storedData) ->
                val stored = pagingData.map {
                    TrendingTvWrapper(viewModel.viewType.value, data = it, watchlist = storedData.first.any { tvShow -> tvShow.id == it.id }, historyList = storedData.second.any{ tvShow -> tvShow.id == it.id })
                }
                pagingAdapter?.submitData(stored)
            }
        }

        // listen for layout mode changes
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {

                // Swaps the manager only when it doesn't match the mode. GridLayoutManager extends
                // LinearLayoutManager, so list mode also checks for a grid explicitly. Grid mode
                // installs a GridLayoutManager, and the refresh then leads the load-state
                // collector to call updateLayoutManager.
                if (it == 2 && binding.tvListRecyclerView.layoutManager !is StaggeredGridLayoutManager ||
                    it == 1 && (binding.tvListRecyclerView.layoutManager !is LinearLayoutManager || binding.tvListRecyclerView.layoutManager is GridLayoutManager)) {

                    binding.tvListRecyclerView.layoutManager = if (it == 2) GridLayoutManager(context, 3) else LinearLayoutManager(context)
                    pagingAdapter?.refresh()
                }
            }
        }


        // display loading to user when observing loading state and display recyclerView only after loading is completed
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect { loadStates ->
                val refreshState = loadStates.refresh

                // While refresh is loading the shimmer shows. On any other state the swipe spinner
                // stops, and if the shimmer was showing it is hidden and a GridLayoutManager is
                // replaced by the staggered grid.
                if (refreshState is LoadState.Loading) {
                    binding.tvListRecyclerView.showShimmer()
                } else {
                    if (binding.swipeToRefresh.isRefreshing) {
                        binding.swipeToRefresh.isRefreshing = false
                    }

                    if (binding.tvListRecyclerView.isShimmerShowing()) {
                        binding.tvListRecyclerView.hideShimmer()
                        updateLayoutManager(binding.tvListRecyclerView.layoutManager is GridLayoutManager)
                    }
                }

                // The list counts as empty only when refresh has finished without error and the
                // adapter holds no items. The error check below runs last, so an error hides the
                // list even if this step made it visible.
                if (refreshState is LoadState.NotLoading && pagingAdapter?.itemCount == 0) {
                    binding.tvListRecyclerView.visibility = View.GONE
                    binding.tvListEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvListRecyclerView.visibility = View.VISIBLE
                    binding.tvListEmpty.visibility = View.GONE
                }

                val isError = refreshState is LoadState.Error
                if (isError) binding.tvListRecyclerView.visibility = View.GONE
                binding.networkErrorLayout.networkError.visibility = if (isError) View.VISIBLE else View.GONE
            }
        }
        return binding.root
    }

    /**
     * Does nothing for list mode. For grid mode it installs a three-column vertical staggered grid
     * that moves items between spans to fill gaps, reattaches the adapter and applies PREVENT as
     * onCreateView does.
     */
    private fun updateLayoutManager(isGrid: Boolean) {
        if (isGrid) {
            binding.tvListRecyclerView.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL).apply {

                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }

            binding.tvListRecyclerView.setHasFixedSize(true)
            binding.tvListRecyclerView.adapter = pagingAdapter
            pagingAdapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT

        }
    }

    override fun onPause() {
        // Captures the scroll state while the view still exists, before super runs.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreLayoutManagerState()
    }

    /**
     * Does nothing when no state has been saved, as on the first creation.
     */
    private fun restoreLayoutManagerState() {

        layoutManagerState?.let {
            binding.tvListRecyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    private fun saveLayoutManagerState() {
        layoutManagerState = binding.tvListRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding and the adapter with the view; the next onCreateView creates both
        // again.
        _binding = null
        pagingAdapter = null
    }
}

/*
 * Shows the weekly trending TV list as a paged RecyclerView page, using a view model owned by the
 * parent fragment and an activity-wide shared view model. Each paged result is wrapped with the
 * current view type and two flags that say whether its id is in either of the shared model's
 * stored lists. The view type picks a list or grid layout. While loading, placeholders are shown.
 * Once loading finishes, a plain grid is replaced by a three-column staggered grid. Load states
 * switch between the list, the empty view and the network-error view. The layout manager's state
 * is saved in onPause and applied again in onViewStateRestored.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TrendingTvWeekFragment : Hilt_TrendingTvWeekFragment() {

    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private var _binding: FragmentTrendingTvListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so every use must stay within the
     * view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Scoping to the parent fragment means every child fragment that asks for this type with the
     * same owner gets the same instance, along with its view type and scroll flags.
     */
    private val viewModel by viewModels<TrendingTvViewModel>(ownerProducer = { requireParentFragment() })
    private var pagingAdapter: TrendingTvListPagingAdapter? = null

    /**
     * Lives on the fragment, not the view, so it survives the view being destroyed and recreated
     * and is null only until the first onPause.
     */
    private var layoutManagerState: Parcelable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrendingTvListBinding.inflate(inflater,container,false)
        pagingAdapter = TrendingTvListPagingAdapter()
        binding.tvListRecyclerView.adapter = pagingAdapter
        (binding.tvListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // View type 1 means a linear list; any other value means a grid.
        if (viewModel.viewType.value == 1) {
            binding.tvListRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            // On the first view creation, a plain grid is used until loading finishes. A recreated
            // view that has saved state goes straight to the staggered grid, so that state is
            // restored into the same kind of manager it came from.
            if (layoutManagerState == null) {
                binding.tvListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            } else {
                binding.tvListRecyclerView.apply {
                    layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                        .apply {
                            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                        }
                    setHasFixedSize(true)
                    adapter = pagingAdapter
                    pagingAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                }
            }
        }
        binding.tvListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
                // The value is a pixel offset, recorded on every scroll event in either direction.
                viewModel.weekScrollPosition.value =
                    recyclerView.computeVerticalScrollOffset()
            }
        })

        binding.scrollBackBtn.setOnClickListener {
            binding.tvListRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }

        binding.swipeToRefresh.setOnRefreshListener { pagingAdapter?.refresh() }
        binding.networkErrorLayout.retryBtn.setOnClickListener { pagingAdapter?.refresh()}

        // Position 1 gets the grid placeholder layout. Every other position gets the list
        // placeholder.
        binding.tvListRecyclerView.setItemViewType { position,  _ ->
            if (position == 1) {
                R.layout.item_tvshow_list_grid_placeholder
            } else {
                R.layout.item_tvshow_list_placeholder
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits again when either source changes, and collectLatest cancels a
            // still-suspended submitData from the previous pair, so only the newest pairing is
            // shown.
            combine(viewModel.trendingWeekTvShows,
                sharedViewModel.combinedStoredTvShow) { data, storedLists -> Pair(data, storedLists) }
                .collectLatest {
                    // The view type is read when each item is mapped, so a later view-type change
                    // shows up only after the data is re-emitted or refreshed.
                    it.let { data ->
                        pagingAdapter?.submitData(data.first.map { result ->
                            TrendingTvWrapper(
                                viewModel.viewType.value,
                                result,
                                data.second.first.any { dataString -> dataString.id == result.id },
                                data.second.second.any { dataEntity -> dataEntity.id == result.id })
                        })
                    }
                } }

        viewLifecycleOwner.lifecycleScope.launch { viewModel.viewType.collectLatest {
            // && binds tighter than ||. Type 2 with a plain grid is replaced by a new plain grid
            // and refreshed, and the staggered swap then happens after loading. For type 1, a
            // GridLayoutManager counts as a LinearLayoutManager, so it has to be excluded
            // explicitly.
            if (it == 2 && binding.tvListRecyclerView.layoutManager !is StaggeredGridLayoutManager || it == 1 && (binding.tvListRecyclerView.layoutManager !is LinearLayoutManager || binding.tvListRecyclerView.layoutManager is GridLayoutManager)) {
                binding.tvListRecyclerView.layoutManager = if (it == 2) GridLayoutManager(context, 3) else LinearLayoutManager(context)
                pagingAdapter?.refresh()
            }
        } }

        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect { loadStates ->
                when(loadStates.refresh) {
                    is LoadState.Loading -> {
                        binding.tvListRecyclerView.showShimmer()
                    }
                    else -> {
                        if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing =
                            false
                        if (binding.tvListRecyclerView.isShimmerShowing()) {
                            binding.tvListRecyclerView.hideShimmer()
                            // This runs only when placeholders were visible, so the swap to a
                            // staggered grid happens once per refresh and not on every non-loading
                            // emission.
                            updateLayoutManager(binding.tvListRecyclerView.layoutManager is GridLayoutManager)
                        }
                    }
                }
                when(loadStates.refresh) {
                    is LoadState.NotLoading -> {
                        // An empty result is known only after a refresh finishes without error.
                        // Loading and error states keep the list visible here.
                        if (pagingAdapter?.itemCount == 0) {
                            binding.tvListRecyclerView.visibility = View.GONE
                            binding.tvListEmpty.visibility = View.VISIBLE
                        } else {
                            binding.tvListRecyclerView.visibility = View.VISIBLE
                            binding.tvListEmpty.visibility = View.GONE
                        }
                    }
                    else -> {
                        binding.tvListRecyclerView.visibility = View.VISIBLE
                        binding.tvListEmpty.visibility = View.GONE
                    }
                }
                // Runs after the block above, which made the list visible for errors, so an error
                // state ends with the list hidden and the retry layout shown.
                if (loadStates.refresh is LoadState.Error) binding.tvListRecyclerView.visibility = View.GONE
                binding.networkErrorLayout.networkError.visibility =
                    if (loadStates.refresh is LoadState.Error) View.VISIBLE else View.GONE
            }
        }

        return binding.root
    }

    // Replaces a plain grid with a staggered grid of three columns
    private fun updateLayoutManager(isGrid: Boolean) {
        // A staggered grid is not a GridLayoutManager, so calling this again after the swap does
        // nothing.
        if (isGrid) {
            binding.tvListRecyclerView.apply {
                layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                    .apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    }
                setHasFixedSize(true)
                adapter = pagingAdapter
                pagingAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            }
        }
    }

    override fun onPause() {
        // Saved before super so the manager and its binding are read while the view still exists.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applied after the view hierarchy restores its own state, so the scroll position saved at
        // the last onPause takes precedence.
        restoreLayoutManagerState()
    }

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
        _binding = null
        // With the adapter cleared, any listener that fires late calls refresh through a null-safe
        // call and does nothing.
        pagingAdapter = null
    }
}

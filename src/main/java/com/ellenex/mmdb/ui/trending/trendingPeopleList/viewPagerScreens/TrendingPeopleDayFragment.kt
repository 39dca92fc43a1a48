/*
 * Shows a paged list of the day's trending people inside a parent fragment, sharing
 * TrendingPeopleViewModel with that parent so the view type and scroll flags are common to both.
 * onCreateView builds the binding and adapter, picks a layout manager from viewType, and wires the
 * scroll, refresh and retry listeners. It then starts three view-lifecycle coroutines: one feeds
 * paging data to the adapter, one swaps layout managers when viewType changes, and one maps load
 * states to shimmer, empty and error views. When a refresh ends and the shimmer hides, a grid is
 * replaced by a staggered grid. Layout state saved in onPause is reapplied in onViewStateRestored,
 * and onDestroyView drops the binding and adapter.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTrendingPeopleListBinding
import com.ellenex.mmdb.ui.trending.trendingPeopleList.pagingAdapters.TrendingPeopleListPagingAdapter
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TrendingPeopleDayFragment : Hilt_TrendingPeopleDayFragment() {

    /**
     * Using requireParentFragment as the owner scopes the ViewModel to the parent fragment, so
     * other children of that parent get the same instance.
     */
    private val viewModel: TrendingPeopleViewModel by viewModels({ requireParentFragment() })

    /**
     * Built anew in each onCreateView and nulled in onDestroyView; the ?. calls below do nothing
     * while it is null.
     */
    internal var pagingAdapter: TrendingPeopleListPagingAdapter? = null

    private var _binding: FragmentTrendingPeopleListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Kept in the fragment, not the view, so it outlives a destroyed view; being non-null also
     * makes onCreateView build the staggered grid directly.
     */
    private var layoutManagerState: Parcelable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrendingPeopleListBinding.inflate(inflater, container, false)

        pagingAdapter = TrendingPeopleListPagingAdapter()
        // The cast below assumes the default SimpleItemAnimator and throws ClassCastException for
        // any other animator.
        binding.peopleListRecyclerView.adapter = pagingAdapter
        (binding.peopleListRecyclerView.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        // viewType 1 means a single-column list; any other value gets a three-column grid.
        if (viewModel.viewType.value == 1) binding.peopleListRecyclerView.layoutManager =
            LinearLayoutManager(context)
        else {
            // With no saved state a plain grid is used; once a load finishes, updateLayoutManager
            // turns it staggered. With saved state the staggered grid is built at once, so the
            // restored state matches the manager kind it was saved from.
            if (layoutManagerState == null) {
                binding.peopleListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            }
            else {
                binding.peopleListRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
                        .apply {
                            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                        }
                binding.peopleListRecyclerView.setHasFixedSize(true)
                binding.peopleListRecyclerView.adapter = pagingAdapter
                // PREVENT keeps RecyclerView from restoring layout state for this adapter;
                // restoreLayoutManagerState applies the saved state instead.
                pagingAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            }
        }



        binding.peopleListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the button and scrolling up hides it; a dy of 0 leaves it
                // unchanged.
                if (dy > 0) binding.scrollBackBtn.visibility = View.VISIBLE
                else if (dy < 0) binding.scrollBackBtn.visibility = View.GONE

                // Stores the pixel offset from the top of the list in the shared ViewModel on
                // every scroll event.
                viewModel.dayScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        binding.scrollBackBtn.setOnClickListener {
            binding.peopleListRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // Swipe and retry both restart paging, which drives the load-state collector below.
            pagingAdapter?.refresh()
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        binding.peopleListRecyclerView.setItemViewType { viewType, spanSize ->
            if (viewType == 1) R.layout.item_people_list_grid_placeholder
            else R.layout.item_people_list_placeholder
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trendingDayPeople.collectLatest {
                // collectLatest cancels a pending submitData once newer PagingData arrives.
                pagingAdapter?.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                // GridLayoutManager extends LinearLayoutManager, so the "is GridLayoutManager"
                // test is what catches a grid under type 1. Example: type 1 with a grid manager
                // makes the second clause true, so a LinearLayoutManager is installed. Type 2
                // installs a plain grid, and the refresh then leads to updateLayoutManager making
                // it staggered.
                if (it == 2
                    && binding.peopleListRecyclerView.layoutManager !is StaggeredGridLayoutManager
                    || it == 1
                    && (binding.peopleListRecyclerView.layoutManager !is LinearLayoutManager
                    || binding.peopleListRecyclerView.layoutManager is GridLayoutManager)) {
                        binding.peopleListRecyclerView.layoutManager =
                            if (it == 2) GridLayoutManager(context, 3)
                            else LinearLayoutManager(context)
                        pagingAdapter?.refresh()
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect {
                if (it.refresh is LoadState.Loading) binding.peopleListRecyclerView.showShimmer()
                else {
                    if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing =
                        false
                    if (binding.peopleListRecyclerView.isShimmerShowing) {
                        binding.peopleListRecyclerView.hideShimmer()
                        // Runs only when a shimmer was showing, so the staggered swap happens once
                        // per loading cycle.
                        updateLayoutManager(binding.peopleListRecyclerView.layoutManager
                                is GridLayoutManager)
                    }
                }

                if (it.refresh is LoadState.NotLoading) {
                    // The empty view is shown only when a refresh has finished with zero items.
                    if (pagingAdapter?.itemCount == 0) {
                        binding.peopleListRecyclerView.visibility = View.GONE
                        binding.peopleListEmpty.visibility = View.VISIBLE
                    } else {
                        binding.peopleListRecyclerView.visibility = View.VISIBLE
                        binding.peopleListEmpty.visibility = View.GONE
                    }
                } else {
                    binding.peopleListRecyclerView.visibility = View.VISIBLE
                    binding.peopleListEmpty.visibility = View.GONE
                }

                val isError = it.refresh is LoadState.Error
                // This overrides the visibility set above, so on error only the network error
                // layout stays visible.
                if (isError) binding.peopleListRecyclerView.visibility = View.GONE
                binding.networkErrorLayout.networkError.visibility =
                    if (isError) View.VISIBLE else View.GONE
            }
        }
        return binding.root
    }

    /**
     * Replaces the current manager with a three-column staggered grid; false leaves the manager
     * unchanged.
     */
    internal fun updateLayoutManager(isGridLayoutManager: Boolean) {
        if (isGridLayoutManager) {
            binding.peopleListRecyclerView.layoutManager =
                StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
                    .apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    }
            binding.peopleListRecyclerView.setHasFixedSize(true)
            binding.peopleListRecyclerView.adapter = pagingAdapter
            pagingAdapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }
    }

    override fun onPause() {
        // The state is saved before super.onPause while the view still exists.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        // The manager is looked up only when a saved state exists, so nothing is restored on first
        // creation.
        val lm = layoutManagerState?.let {
            binding.peopleListRecyclerView.layoutManager
        }
        lm?.onRestoreInstanceState(layoutManagerState)
    }

    private fun saveLayoutManagerState() {
        val lm = binding.peopleListRecyclerView.layoutManager
        layoutManagerState = lm?.onSaveInstanceState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both lets the view and adapter be released while the fragment instance lives
        // on; the coroutines end with viewLifecycleOwner.
        _binding = null
        pagingAdapter = null
    }
}

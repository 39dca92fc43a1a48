/*
 * Shows a paged list of the week's trending people and shares its view model with the parent
 * fragment, so the view type (1 for list, 2 for grid), the scroll offset and the scroll-back flag
 * are common state. onCreateView inflates the binding, wires the adapter and listeners, then
 * starts three collectors on the view lifecycle: paging data into the adapter, view-type changes
 * that swap the layout manager and refresh, and load states that drive shimmer, empty, error and
 * refresh-indicator visibility. When the shimmer hides while a grid is shown, the grid is replaced
 * by a staggered grid. Layout manager state is saved in onPause and reapplied in
 * onViewStateRestored.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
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
class TrendingPeopleWeekFragment : Hilt_TrendingPeopleWeekFragment() {

    private var _binding: FragmentTrendingPeopleListBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentTrendingPeopleListBinding
        get() = checkNotNull(_binding)

    /**
     * Scoping to the parent fragment makes this page use the instance held by the parent rather
     * than one of its own.
     */
    private val viewModel: TrendingPeopleViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Held only in a field and never written to a Bundle, so it outlives a view rebuild but not
     * the fragment instance.
     */
    private var layoutManagerState: Parcelable? = null

    var pagingAdapter: TrendingPeopleListPagingAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTrendingPeopleListBinding.inflate(inflater, container, false)

        pagingAdapter = TrendingPeopleListPagingAdapter()

        binding.peopleListRecyclerView.adapter = pagingAdapter
        (binding.peopleListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        if (viewModel.viewType.value == 1)
            binding.peopleListRecyclerView.layoutManager = LinearLayoutManager(context)
        else {
            // With a saved state, the staggered grid is set up at once so the restored state is
            // applied to that manager type.
            if (layoutManagerState == null)
                binding.peopleListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            else updateLayoutManager(true)
        }

        binding.peopleListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Downward scroll shows the button and upward scroll hides it; dy == 0 leaves it
                // as it is.
                if (dy > 0)
                    binding.scrollBackBtn.visibility = View.VISIBLE
                else if (dy < 0)
                    binding.scrollBackBtn.visibility = View.GONE

                viewModel.weekScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        binding.scrollBackBtn.setOnClickListener {
            binding.peopleListRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }

        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }

        binding.networkErrorLayout.networkError.setOnClickListener {
            pagingAdapter?.refresh()
        }

        // A first argument of 1 picks the grid placeholder layout for the shimmer, and any other
        // value picks the list placeholder.
        binding.peopleListRecyclerView.setItemViewType { viewType, _ ->
            if (viewType == 1) R.layout.item_people_list_grid_placeholder
            else R.layout.item_people_list_placeholder
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives.
            viewModel.trendingWeekPeople.collectLatest {
                pagingAdapter?.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                // GridLayoutManager extends LinearLayoutManager, so the list case also tests for a
                // grid; for example, type 1 with a GridLayoutManager still gets a plain
                // LinearLayoutManager, while type 2 with a GridLayoutManager is replaced too,
                // since it is not staggered.
                if (it == 2 && binding.peopleListRecyclerView.layoutManager !is StaggeredGridLayoutManager ||
                    it == 1 && (binding.peopleListRecyclerView.layoutManager !is LinearLayoutManager || binding.peopleListRecyclerView.layoutManager is GridLayoutManager)) {

                    val layoutManager =
                        if (it == 2)
                            GridLayoutManager(context, 3)
                        else LinearLayoutManager(context)

                    binding.peopleListRecyclerView.layoutManager = layoutManager

                    // The refresh brings the shimmer back, and when it ends the load-state
                    // collector turns a grid into a staggered grid.
                    pagingAdapter?.refresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Plain collect handles every load state in order rather than dropping older ones.
            pagingAdapter?.loadStateFlow?.collect { state ->
                if (state.refresh is LoadState.Loading)
                    binding.peopleListRecyclerView.showShimmer()
                else {
                    if (binding.swipeToRefresh.isRefreshing)
                        binding.swipeToRefresh.isRefreshing = false

                    if (binding.peopleListRecyclerView.isShimmerShowing) {
                        binding.peopleListRecyclerView.hideShimmer()
                        // Only a GridLayoutManager is upgraded; a linear list is left as it is.
                        updateLayoutManager(binding.peopleListRecyclerView.layoutManager is GridLayoutManager)
                    }
                }

                // The empty view appears only once a refresh has finished with zero items, not
                // while loading or after an error.
                if (state.refresh is LoadState.NotLoading && pagingAdapter?.itemCount == 0) {
                    binding.peopleListRecyclerView.visibility = View.GONE
                    binding.peopleListEmpty.visibility = View.VISIBLE
                } else {
                    binding.peopleListRecyclerView.visibility = View.VISIBLE
                    binding.peopleListEmpty.visibility = View.GONE
                }

                // This runs after the block above, so an error hides the list even if that block
                // had just made it visible.
                if (state.refresh is LoadState.Error) binding.peopleListRecyclerView.isVisible = false
                binding.networkErrorLayout.networkError.isVisible = state.refresh is LoadState.Error
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references releases the view; the collectors stop with the view lifecycle.
        _binding = null
        pagingAdapter = null
    }

    private fun updateLayoutManager(isGrid: Boolean) {
        // A false argument changes nothing.
        if (isGrid) {
            binding.peopleListRecyclerView.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }

            binding.peopleListRecyclerView.setHasFixedSize(true)
            binding.peopleListRecyclerView.adapter = pagingAdapter

            // PREVENT keeps the RecyclerView from restoring layout state on its own, leaving
            // restoration to restoreLayoutManagerState.
            pagingAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }
    }

    override fun onPause() {
        // Saved before super so the current manager's scroll position is captured while the view
        // still exists.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreLayoutManagerState()
    }

    /**
     * Does nothing when no state was saved; otherwise it applies the state to whatever layout
     * manager is current.
     */
    private fun restoreLayoutManagerState() = layoutManagerState?.let {
        binding.peopleListRecyclerView.layoutManager?.onRestoreInstanceState(it)
    }

    private fun saveLayoutManagerState() {
        layoutManagerState = binding.peopleListRecyclerView.layoutManager?.onSaveInstanceState()
    }
}

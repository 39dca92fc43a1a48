/*
 * Shows the weekly trending movies as a paged RecyclerView whose view model is scoped to the
 * parent fragment. Paging data is combined with the activity-wide watchlist and history sets, and
 * each movie is wrapped with its flags before it goes to the adapter. The view model's viewType
 * selects a linear layout (1) or a three-column grid; once a load finishes, a grid is swapped for
 * a StaggeredGridLayoutManager. Load states drive the shimmer, empty and error layouts, while the
 * layout manager state is saved in onPause and reapplied in onViewStateRestored.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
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
import com.ellenex.mmdb.databinding.FragmentTrendingMovieListBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.trending.trendingMovieList.pagingAdapters.TrendingMovieListPagingAdapter
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel
import com.ellenex.mmdb.utils.wrapper.TrendingMovieWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TrendingMovieWeekFragment : Hilt_TrendingMovieWeekFragment() {

    private var _binding: FragmentTrendingMovieListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * A new adapter is created for each view and dropped in onDestroyView, so every use goes
     * through ?. and does nothing while it is null.
     */
    private var pagingAdapter: TrendingMovieListPagingAdapter? = null

    //keeping StaggeredGridLayout position on viewHolder restoration
    private var layoutManagerState: Parcelable? = null

    //receiving data from parent fragment
    private val viewModel: TrendingMovieViewModel by viewModels(ownerProducer = { requireParentFragment() })

    //receiving data from activity
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTrendingMovieListBinding.inflate(inflater, container, false)
        pagingAdapter = TrendingMovieListPagingAdapter()

        /**
         * Single Flow RecyclerView initialisation
         */
        binding.movieListRecyclerView.apply {
            adapter = pagingAdapter
            //disabling sign effect on movie item view
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Only 1 picks the linear list; any other value falls through to the grid branch.
        if (viewModel.viewType.value == 1) {
            //initialisation of LinearLayoutManager
            binding.movieListRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            //initialisation of GridLayoutManager or StaggeredGridLayoutManager
            //(depends on the saved layoutManagerState)
            if (layoutManagerState == null) {
                // layoutManagerState is only filled in onPause, so a first view gets a plain grid.
                // A view recreated on the same fragment instance goes straight to the staggered
                // grid, so the saved state matches the manager type.
                binding.movieListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            } else {
                updateLayoutManager(true)
            }
        }

        //watcher and setter of scroll position in the RecyclerView in this week
        binding.movieListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down (positive dy) shows the button and scrolling up hides it; a zero
                // dy leaves it as it is.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
                // Stores the pixel offset from the top, not an adapter position.
                viewModel.weekScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })
        binding.scrollBackBtn.setOnClickListener {
            binding.movieListRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }

        //refreshing the data from the SwipeLayout
        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }
        //retrying to receive data from the ErrorLayout
        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        //shimmer effect Layout chooser
        binding.movieListRecyclerView.setItemViewType { itemViewType, _ ->
            when (itemViewType) {
                1 -> R.layout.item_movie_list_grid_placeholder
                else -> R.layout.item_movie_list_placeholder
            }
        }

        /**
         * Submitting the data to the adapter
         *
         * Receiving values from 3 Flows (CombinedStoredMovie stores 2 others), making it into one
         * Flow and then using map{} in order to add the third variable (viewType)
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both flows have emitted once, then again whenever either
            // changes. collectLatest cancels the running submitData, so a watchlist change
            // resubmits the same pages with fresh flags. viewType is read when the mapping runs,
            // so a later type change takes effect only after a refresh reloads the pages.
            viewModel.trendingWeekMovies
                .combine(sharedViewModel.combinedStoredMovie) { pagingData, pairOfMovieSets ->
                    Pair(pagingData, pairOfMovieSets)
                }
                .collectLatest { pair ->
                val mapped = pair.first.map { mappedData ->
                    TrendingMovieWrapper(
                        type = viewModel.viewType.value,
                        data = mappedData,
                        watchlist = pair.second.first.any { it.id == mappedData.id },
                        historyList = pair.second.second.any { it.id == mappedData.id }
                    )
                }
                // submitData suspends for as long as this PagingData is current, which is why the
                // collector uses collectLatest.
                pagingAdapter?.submitData(mapped)
            }
        }

        //updating data in the RecyclerView depending on the viewType.value
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                // GridLayoutManager extends LinearLayoutManager, so a grid also passes the
                // LinearLayoutManager check. Example: with viewType 1 and a GridLayoutManager, the
                // first LinearLayoutManager test is false but the "is GridLayoutManager" test is
                // true, so the manager is switched. With viewType 2 and a staggered grid already
                // set, nothing happens.
                if ((it == 2 && binding.movieListRecyclerView.layoutManager !is StaggeredGridLayoutManager) ||
                    (it == 1 && (binding.movieListRecyclerView.layoutManager !is LinearLayoutManager ||
                            binding.movieListRecyclerView.layoutManager is GridLayoutManager))
                ) {
                    binding.movieListRecyclerView.apply {
                        layoutManager = when (it) {
                            // Starts with a plain grid; the staggered grid is applied by the
                            // load-state collector once the refresh stops loading.
                            2 -> GridLayoutManager(this@TrendingMovieWeekFragment.context, 3)
                            else -> LinearLayoutManager(this@TrendingMovieWeekFragment.context)
                        }
                    }
                    // Reloading reruns the mapping above, so every wrapper picks up the new type.
                    pagingAdapter?.refresh()
                }
            }
        }

        /**
         * Setting up several main loadStates
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every load-state change for as long as the view lifecycle scope is active.
            pagingAdapter?.loadStateFlow?.collect { loadState ->
                //sign effect watcher
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding.movieListRecyclerView.showShimmer()
                    }
                    else -> {
                        if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing =
                            false
                        // Checking isShimmerShowing limits the layout swap to the end of a shimmer
                        // phase instead of every NotLoading or Error emission.
                        if (binding.movieListRecyclerView.isShimmerShowing) {
                            binding.movieListRecyclerView.hideShimmer()

                            //updating layoutManager
                            updateLayoutManager(binding.movieListRecyclerView.layoutManager is GridLayoutManager)
                        }
                    }
                }

                //"movies empty" layout watcher
                if (loadState.refresh is LoadState.NotLoading &&
                    pagingAdapter?.itemCount == 0
                ) {
                    // The empty layout appears only when a refresh has finished with zero items;
                    // during loading or after an error the list stays visible here.
                    binding.movieListRecyclerView.visibility = View.GONE
                    binding.movieListEmpty.visibility = View.VISIBLE
                } else {
                    binding.movieListRecyclerView.visibility = View.VISIBLE
                    binding.movieListEmpty.visibility = View.GONE
                }

                //network error layout watcher
                if (loadState.refresh is LoadState.Error) binding.movieListRecyclerView.isVisible = false
                // This runs after the empty-layout block, so on an error it hides the list that
                // block may have just made visible.
                binding.networkErrorLayout.networkError.isVisible =
                    loadState.refresh is LoadState.Error
            }
        }

        return binding.root
    }

    /**
     * Updating layoutManager (StaggeredGridLayout for show Shimmer)
     */
    private fun updateLayoutManager(isGrid: Boolean) {
        binding.movieListRecyclerView.apply {
            if (isGrid) {
                // Three vertical spans keep the same column count as the GridLayoutManager it
                // replaces.
                val newLayoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
                newLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                layoutManager = newLayoutManager
                setHasFixedSize(true)
                adapter = pagingAdapter
                // With PREVENT, the RecyclerView holds back its own pending layout state for this
                // adapter. Restoring scroll position is left to restoreLayoutManagerState.
                pagingAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            }
        }
    }

    /**
     * Saving current list scroll position in StaggeredGridView
     */
    override fun onPause() {
        // The state is captured while the view still exists, so it survives onDestroyView and is
        // used by onCreateView and onViewStateRestored.
        saveLayoutManagerState()
        super.onPause()
    }

    /**
     * Restoring saved StaggeredGridView scroll position on Activity recreation
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // By this point onCreateView has already set a layout manager, so the saved state has a
        // target.
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        if (layoutManagerState != null) {
            binding.movieListRecyclerView.layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }

    private fun saveLayoutManagerState() {
        //saving current scroll position of RV's items
        layoutManagerState = binding.movieListRecyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * Coroutines launched in viewLifecycleOwner.lifecycleScope are cancelled with the view, so no
     * collector touches the cleared binding or adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        //to prevent Fragment memory leaks
        _binding = null

        //to prevent Adapter memory leaks
        pagingAdapter = null
    }
}

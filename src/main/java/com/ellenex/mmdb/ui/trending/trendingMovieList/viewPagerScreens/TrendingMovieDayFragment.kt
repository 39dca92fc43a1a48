/*
 * Shows a paged list of the day's trending movies inside a parent fragment, sharing a view model
 * with that parent and an activity-wide view model that supplies stored favorites and bookmarks.
 * onCreateView builds the adapter and layout manager, then starts three coroutines tied to the
 * view lifecycle. One merges the paged movies with the stored lists and submits the wrapped items.
 * One swaps the layout manager when the view type changes, and one drives the shimmer, empty,
 * error and pull-to-refresh UI from the load state. The layout manager's scroll state is saved on
 * pause and reapplied once view state is restored.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens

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
class TrendingMovieDayFragment : Hilt_TrendingMovieDayFragment() {
    private var _binding: FragmentTrendingMovieListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so the view type, scroll position and scroll-back flag
     * written here are shared with it.
     */
    private val viewModel by viewModels<TrendingMovieViewModel>(ownerProducer = { requireParentFragment() })
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    var pagingAdapter: TrendingMovieListPagingAdapter? = null
    /**
     * Kept in the fragment rather than the view, so it outlives a destroyed view and decides which
     * layout manager the next onCreateView builds.
     */
    private var layoutManagerState: Parcelable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ):View{
        _binding = FragmentTrendingMovieListBinding.inflate(inflater, container, false)

        pagingAdapter = TrendingMovieListPagingAdapter()
        binding.movieListRecyclerView.apply {
            adapter = pagingAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // View type 1 gives a plain list. Any other value gives a grid: a GridLayoutManager on
            // first creation, or a staggered grid directly when state was saved earlier.
            if (viewModel.viewType.value == 1) {
                layoutManager = LinearLayoutManager(this@TrendingMovieDayFragment.context)
            } else {
                if (layoutManagerState == null) {
                    layoutManager = GridLayoutManager(this@TrendingMovieDayFragment.context, 3)
                } else {
                    layoutManager = StaggeredGridLayoutManager(
                        GRID_COLUMN_COUNT,
                        StaggeredGridLayoutManager.VERTICAL
                    ).apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    }
                    setHasFixedSize(true)
                    adapter = pagingAdapter
                    // PREVENT stops the adapter from restoring scroll state by itself;
                    // restoreLayoutManagerState applies the saved state instead.
                    pagingAdapter?.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                }

            }
        }
        binding.movieListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the scroll-back button and scrolling up hides it; dy of 0
                // leaves it as it is.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
                // Stores the pixel offset in the shared view model on every scroll event, so the
                // parent sees the current position.
                viewModel.dayScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })
        binding.scrollBackBtn.setOnClickListener {
            binding.movieListRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }
        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }
        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }
        // A layoutType of 1 maps to the grid placeholder, and any other value maps to the list
        // placeholder.
        binding.movieListRecyclerView.setItemViewType { layoutType, _ ->
            if (layoutType == 1) {
                R.layout.item_movie_list_grid_placeholder
            } else {
                R.layout.item_movie_list_placeholder
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // combine re-emits whenever either the paged movies or the stored lists change.
            // collectLatest cancels the previous mapping, so toggling a favorite resubmits the
            // current page with fresh flags.
            combine(
                viewModel.trendingDayMovies,
                sharedViewModel.combinedStoredMovie
            ) { trendingDay, favoriteAndBookmark ->
                Pair(trendingDay, favoriteAndBookmark)
            }.collectLatest { combinedData ->
                val wrappedTrendingData = combinedData.first.map {
                    // Matched by id against the first stored list; the second list feeds
                    // isBookmark. Each item scans both lists in full.
                    val isFavorite = combinedData.second.first.any { favorite ->
                        favorite.id == it.id
                    }
                    val isBookmark = combinedData.second.second.any { bookmark ->
                        bookmark.id == it.id
                    }

                    TrendingMovieWrapper(
                        viewModel.viewType.value,
                        it,
                        isFavorite,
                        isBookmark
                    )
                }
                pagingAdapter?.submitData(wrappedTrendingData)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // GridLayoutManager extends LinearLayoutManager, so state 1 also needs the "is
            // GridLayoutManager" check. For example, state 1 over a GridLayoutManager switches to
            // a plain LinearLayoutManager and refreshes. State 2 over anything that is not
            // staggered installs a GridLayoutManager, which the load-state collector later
            // replaces with a staggered grid.
            viewModel.viewType.collectLatest { state ->
                if ((state == 2 && binding.movieListRecyclerView.layoutManager !is StaggeredGridLayoutManager) ||
                    (state == 1 && (binding.movieListRecyclerView.layoutManager !is LinearLayoutManager || binding.movieListRecyclerView.layoutManager is GridLayoutManager))
                ) {
                    binding.movieListRecyclerView.layoutManager =
                        if (state == 2) GridLayoutManager(context, 3) else LinearLayoutManager(context)
                    // The refresh reloads the data, so the shimmer shows and the staggered swap
                    // runs once loading ends.
                    pagingAdapter?.refresh()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector runs only if pagingAdapter is non-null when it starts; the adapter is
            // always created above, before this launch.
            pagingAdapter?.loadStateFlow?.collect { loadState ->
                val isRefreshing = loadState.refresh is LoadState.Loading
                if (isRefreshing) {
                    binding.movieListRecyclerView.showShimmer()
                } else {
                    // Ends the swipe-to-refresh spinner once the refresh is no longer loading,
                    // whether it succeeded or failed.
                    if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing = false
                    if (binding.movieListRecyclerView.isShimmerShowing()) {
                        binding.movieListRecyclerView.hideShimmer()
                        // Only the first non-loading state after a shimmer reaches here. So a
                        // GridLayoutManager is swapped for the staggered grid once per refresh,
                        // not on every page append.
                        updateLayoutManager(binding.movieListRecyclerView.layoutManager is GridLayoutManager)
                    }
                }
                // An error state is not NotLoading, so a failed refresh never counts as empty.
                val emptyResult = loadState.refresh is LoadState.NotLoading && pagingAdapter?.itemCount == 0
                if (emptyResult) {
                    binding.movieListRecyclerView.visibility = View.GONE
                    binding.movieListEmpty.visibility = View.VISIBLE
                } else {
                    binding.movieListRecyclerView.visibility = View.VISIBLE
                    binding.movieListEmpty.visibility = View.GONE
                }
                val error = loadState.refresh as? LoadState.Error
                // Runs after the empty check so an error hides the list even though the branch
                // above just made it visible.
                if (error != null) binding.movieListRecyclerView.visibility = View.GONE
                binding.networkErrorLayout.networkError.visibility = if (error != null) View.VISIBLE else View.GONE
            }
        }

        return binding.root
    }

    /**
     * A false argument changes nothing. A true argument installs a fresh staggered grid of
     * GRID_COLUMN_COUNT columns and reattaches the adapter, so item positions are laid out again
     * under the new manager.
     */
    private fun updateLayoutManager(isGridLayoutManager: Boolean) {
        if (isGridLayoutManager) {
            binding.movieListRecyclerView.apply {
                layoutManager = StaggeredGridLayoutManager(
                    GRID_COLUMN_COUNT,
                    StaggeredGridLayoutManager.VERTICAL
                ).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
                setHasFixedSize(true)
                adapter = pagingAdapter
                pagingAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT

            }
        }
    }

    override fun onPause() {
        // Captured before super so the view and its layout manager still exist; the state lives on
        // in the field.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applied to whichever layout manager onCreateView installed, so the saved state may come
        // from a different manager type.
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        if (layoutManagerState != null) {
            binding.movieListRecyclerView.layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }

    private fun saveLayoutManagerState() {
        layoutManagerState = binding.movieListRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and adapter lets the views be released while the fragment itself
        // may live on in the back stack.
        _binding = null
        pagingAdapter = null
    }

    companion object {
        const val GRID_COLUMN_COUNT = 3
    }
}

/*
 * Shows the signed-in user's rated movies as a paged list or grid, with shimmer placeholders
 * during refreshes and empty and error states. Paging data, the list-or-grid choice and refresh
 * events come from a RatedViewModel scoped to the parent fragment, so sibling tabs share that
 * state. A grid refresh runs in two phases: a GridLayoutManager holds the shimmer placeholders,
 * and a staggered grid replaces it once the load finishes. The scroll position is saved in onPause
 * and reapplied in onViewStateRestored to whichever layout manager onCreateView installed.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTmdbRatedMovieListBinding
import com.ellenex.mmdb.ui.dashboard.ratings.MyRatingsFragmentDirections
import com.ellenex.mmdb.ui.dashboard.ratings.pagingAdapters.RatedMovieTmdbPagingAdapter
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel
import com.ellenex.mmdb.utils.extensions.safeNavigate
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RatedMovieTmdbFragment : Hilt_RatedMovieTmdbFragment() {

    private var _binding: FragmentTmdbRatedMovieListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Survives view recreation because it lives on the fragment, not the view; it also picks the
     * starting grid manager in onCreateView.
     */
    private var layoutManagerState: Parcelable? = null

    /**
     * Scoped to requireParentFragment(), so this tab and the ratings screen hosting it share one
     * instance.
     */
    private val viewModel: RatedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var pagingAdapter: RatedMovieTmdbPagingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTmdbRatedMovieListBinding.inflate(
            inflater, container, false
        )

        // Wires three row callbacks: open details, delete the rating through the view model, or
        // edit the rating in a bottom sheet with the cancel button tied to isShowingTmdb.
        pagingAdapter = RatedMovieTmdbPagingAdapter(
            { movieId ->
                val action = MyRatingsFragmentDirections
                    .actionMyRatingsFragmentToMovieDetailsFragment(
                        movieId
                    )
                findNavController().safeNavigate(
                    action,
                    R.id.movieDetailsFragment
                )
            },
            { movieId, movieName ->
                viewModel.deleteMovieRating(movieId, movieName)
            },
            { ratedMovieId, movieName, rating, isShowingTmdb ->
                val action = MyRatingsFragmentDirections
                    .actionMyRatingsFragmentToRatingBottomSheetDialog(
                        "movie",
                        ratedMovieId,
                        movieName,
                        rating,
                        showCancelBtn = isShowingTmdb
                    )
                findNavController().safeNavigate(
                    action,
                    R.id.ratingBottomSheetDialog
                )
            }
        )

        binding.movieListRecyclerView.apply {
            adapter = pagingAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // viewType 1 means a linear list. In grid mode a fresh start gets a GridLayoutManager for
        // the shimmer, while a returning view with saved state goes straight to the staggered grid
        // that state came from.
        if (viewModel.viewType.value == 1) binding.movieListRecyclerView.layoutManager =
            LinearLayoutManager(context)
        else if (layoutManagerState == null) binding.movieListRecyclerView.layoutManager =
            GridLayoutManager(context, 3)
        else {
            binding.movieListRecyclerView.apply {
                layoutManager = StaggeredGridLayoutManager(
                    3,
                    StaggeredGridLayoutManager.VERTICAL
                ).also { it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS }
                setHasFixedSize(true)
                adapter = pagingAdapter
                // PREVENT keeps RecyclerView from handing the adapter's pending saved state to the
                // layout manager, leaving scroll restore to restoreLayoutManagerState.
                pagingAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            }
        }

        binding.movieListRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down (dy > 0) reveals the back-to-top button and scrolling up hides
                // it; dy == 0 leaves it unchanged.
                if (dy > 0) binding.scrollBackBtn.visibility = View.VISIBLE
                else if (dy < 0) binding.scrollBackBtn.visibility = View.GONE
            }
        })

        binding.scrollBackBtn.setOnClickListener {
            binding.movieListRecyclerView.smoothScrollToPosition(0)
            // Signals the scroll-to-top through the shared view model so other observers can
            // react.
            viewModel.scrollBackButton.value = true
        }

        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        // Placeholder layout depends on the layout manager type
        binding.movieListRecyclerView.setItemViewType { layoutManagerType, _ ->
            if (layoutManagerType == 1) {
                R.layout.item_rated_movie_grid_placeholder
            } else {
                R.layout.item_rated_movie_linear_placeholder
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submit when the view model emits a newer PagingData.
            viewModel.getRatedMovies().collectLatest {
                pagingAdapter?.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest { viewMode ->
                val recyclerViewStatus = binding.movieListRecyclerView.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so list mode must also reject a
                // grid, and grid mode must replace anything that is not staggered. For example,
                // switching from 1 to 2 installs a GridLayoutManager and refreshes; the refresh
                // shows the shimmer, and its end swaps in the staggered grid.
                if (viewMode == 2 && recyclerViewStatus !is StaggeredGridLayoutManager ||
                    viewMode == 1 && (recyclerViewStatus !is LinearLayoutManager || recyclerViewStatus is GridLayoutManager)
                ) {
                    binding.movieListRecyclerView.layoutManager =
                        if (viewMode == 2) GridLayoutManager(context, 3)
                        else LinearLayoutManager(context)
                    // Refreshing forces a Loading state, which drives the shimmer and then the
                    // staggered-grid swap in the load-state collector below.
                    pagingAdapter?.refresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect {
                // Any refresh, whether from swipe, retry, a mode switch or a view-model event,
                // shows placeholders until it settles.
                if (it.refresh is LoadState.Loading) {
                    binding.movieListRecyclerView.showShimmer()
                } else {
                    if (binding.swipeToRefresh.isRefreshing)
                        binding.swipeToRefresh.isRefreshing = false
                    if (binding.movieListRecyclerView.isShimmerShowing) {
                        binding.movieListRecyclerView.hideShimmer()
                        // Only a GridLayoutManager is replaced, so list mode keeps its
                        // LinearLayoutManager after the shimmer ends.
                        updateLayoutManager(binding.movieListRecyclerView.layoutManager is GridLayoutManager)
                    }
                }

                if (it.refresh is LoadState.NotLoading) {
                    // An empty result counts only once loading has settled, so a zero itemCount
                    // during Loading does not flash the empty view.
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

                // Runs after the visibility block above, so an error hides the list even though
                // that block had just shown it.
                if (it.refresh is LoadState.Error) binding.movieListRecyclerView.isVisible = false
                binding.networkErrorLayout.networkError.isVisible =
                    it.refresh is LoadState.Error
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvent.collectLatest {
                when (it) {
                    // Only the TMDB rated-movies refresh event applies to this tab; other events
                    // are ignored.
                    RatedViewModel.ViewEvent.RefreshTmdbRatedMovies -> pagingAdapter?.refresh()
                    else -> {}
                }
            }

        }

        return binding.root
    }

    /**
     * Does nothing for a list; for a grid it installs the three-column staggered grid, reattaching
     * the adapter and repeating the restoration policy set in onCreateView.
     */
    private fun updateLayoutManager(isGrid: Boolean) {
        if (isGrid) binding.movieListRecyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(
                3,
                StaggeredGridLayoutManager.VERTICAL
            ).also { it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS }
            setHasFixedSize(true)
            adapter = pagingAdapter
            pagingAdapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }
    }

    override fun onPause() {
        // Captured on each pause so the position survives navigating to details or the rating
        // sheet and back.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onCreateView has set a layout manager, so the saved position has a target.
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        layoutManagerState?.let {
            // Restores into whichever manager is now set; the state is reused unchanged on later
            // recreations until the next pause overwrites it.
            binding.movieListRecyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    private fun saveLayoutManagerState() {
        layoutManagerState = binding.movieListRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view dies before the fragment, so binding and adapter are released to avoid holding
        // views; the fragment-level layoutManagerState is kept.
        _binding = null
        pagingAdapter = null
    }
}

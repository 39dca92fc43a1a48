/*
 * Shows the user's rated TV shows as a paged RecyclerView that follows the parent's shared view
 * model between a linear list and a three-column grid. onCreateView builds the adapter with four
 * callbacks: three navigate and one deletes through the view model. It then starts coroutines on
 * the view lifecycle that collect the paging data, the view type, the load states and the view
 * events. Load states drive the shimmer, the empty message and the error layout. When a load ends
 * in grid mode, the plain grid manager is swapped for a staggered one. The manager's scroll state
 * is saved in onPause and restored in onViewStateRestored through a field that outlives the view.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.ellenex.mmdb.databinding.FragmentTmdbRatedShowListBinding
import com.ellenex.mmdb.ui.dashboard.ratings.MyRatingsFragmentDirections
import com.ellenex.mmdb.ui.dashboard.ratings.pagingAdapters.RatedTvShowTmdbPagingAdapter
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel
import com.ellenex.mmdb.utils.extensions.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RatedTvShowTmdbFragment : Hilt_RatedTvShowTmdbFragment() {
    private var _binding: FragmentTmdbRatedShowListBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so every page under that parent shares viewType,
     * scrollBackButton and viewEvent.
     */
    private val viewModel: RatedViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Created anew in each onCreateView and cleared in onDestroyView, which is why the collectors
     * reach it through safe calls.
     */
    private var pagingAdapter: RatedTvShowTmdbPagingAdapter? = null
    /**
     * Lives on the fragment rather than the view, so it survives view recreation. It stays null
     * until the first onPause, and that null is what picks the plain grid on the first creation.
     */
    private var layoutManagerState: Parcelable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTmdbRatedShowListBinding.inflate(inflater, container, false)

        // The callbacks take the show's name and rating where needed and convert the id with
        // toInt(). The rating dialog receives the literal "tv", and its cancel button is shown
        // only for a new rating.
        pagingAdapter = RatedTvShowTmdbPagingAdapter(
            { tvShowId ->
                findNavController().safeNavigate(
                    MyRatingsFragmentDirections.actionMyRatingsFragmentToTvShowDetailsFragment(
                        tvShowId.toInt()
                    ),
                    R.id.tvShowDetailsFragment
                )
            },
            { tvShowId, tvShowName ->
                findNavController().safeNavigate(
                    MyRatingsFragmentDirections.actionMyRatingsFragmentToMyRatingsSeasonListFragment(
                        tvShowId.toInt(),
                        tvShowName
                    ),
                    R.id.myRatingsSeasonListFragment
                )
            },
            { tvShowId, tvShowName, tvShowRating, isNewRating ->
                findNavController().safeNavigate(
                    MyRatingsFragmentDirections.actionMyRatingsFragmentToRatingBottomSheetDialog(
                        "tv",
                        tvShowId.toInt(),
                        tvShowName,
                        tvShowRating,
                        showCancelBtn = isNewRating
                    ),
                    R.id.ratingBottomSheetDialog
                )
            },
            { tvShowId, tvShowName ->
                viewModel.deleteTvShowRating(
                    tvShowId.toInt(),
                    tvShowName
                )
            }
        )

        binding.showListRecyclerView.adapter = pagingAdapter

        val recyclerViewItemAnimator =
            binding.showListRecyclerView.itemAnimator as SimpleItemAnimator
        // With change animations off, an item that rebinds after a rating update is redrawn
        // without the cross-fade change animation.
        recyclerViewItemAnimator.supportsChangeAnimations = false

        // A viewType of 1 means a linear list, and any other value means a grid. When saved state
        // exists, the staggered grid is installed directly. This matches the manager type that
        // updateLayoutManager had left in place when the state was saved.
        if (viewModel.viewType.value == 1) {
            binding.showListRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            if (layoutManagerState == null) {
                binding.showListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            } else {
                binding.showListRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                        .apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
                        .also {
                            binding.showListRecyclerView.setHasFixedSize(true)
                        }

                // The adapter is set again on the new manager, as updateLayoutManager also does.
                // PREVENT keeps RecyclerView from restoring its own state, so the position comes
                // only from restoreLayoutManagerState.
                binding.showListRecyclerView.adapter = pagingAdapter
                pagingAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            }
        }

        binding.showListRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the button and scrolling up hides it. A dy of 0 leaves it
                // unchanged.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
            }
        })

        binding.scrollBackBtn.setOnClickListener {
            binding.showListRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }

        binding.swipeToRefresh.setOnRefreshListener { pagingAdapter?.refresh() }

        binding.networkErrorLayout.retryBtn.setOnClickListener { pagingAdapter?.refresh() }

        // Picks the shimmer placeholder for each position. Only position 1 gets the grid
        // placeholder, and every other position gets the linear one.
        binding.showListRecyclerView.setItemViewType { position, _ ->
            if (position == 1) {
                R.layout.item_rated_show_grid_placeholder // View type gridItem placeholder
            } else {
                R.layout.item_rated_show_linear_placeholder // View type linearItem placeholder
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives.
            viewModel.getRatedTvShows().collectLatest { pagingData ->
                pagingAdapter?.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The manager is rebuilt only when it does not match the type. GridLayoutManager
            // extends LinearLayoutManager, so linear mode must rule it out explicitly. For
            // example, going from 1 to 2 with a LinearLayoutManager installs a
            // GridLayoutManager(3) and refreshes. Any value other than 1 or 2 changes nothing.
            viewModel.viewType.collectLatest { currentViewType ->
                if ((currentViewType == 2 && binding.showListRecyclerView.layoutManager !is StaggeredGridLayoutManager) ||
                    (currentViewType == 1 && (binding.showListRecyclerView.layoutManager !is LinearLayoutManager ||
                            binding.showListRecyclerView.layoutManager is GridLayoutManager))
                ) {
                    binding.showListRecyclerView.layoutManager =
                        if (currentViewType == 2) {
                            GridLayoutManager(context, 3)
                        } else {
                            LinearLayoutManager(context)
                        }
                    // Refreshing restarts the shimmer cycle, and its end swaps the new grid for a
                    // staggered one.
                    pagingAdapter?.refresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Uses plain collect, so every load state is handled, including append states.
            pagingAdapter?.loadStateFlow?.collect { loadState ->
                val isLoading = loadState.refresh is LoadState.Loading

                if (isLoading) {
                    binding.showListRecyclerView.showShimmer()
                } else {
                    if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing =
                        false

                    // The isShimmerShowing check confines the hide and the staggered swap to the
                    // end of a refresh that started the shimmer. Later non-loading emissions skip
                    // it.
                    if (binding.showListRecyclerView.isShimmerShowing) {
                        binding.showListRecyclerView.hideShimmer()
                        // Passes true only while a plain GridLayoutManager is installed.
                        updateLayoutManager(binding.showListRecyclerView.layoutManager is GridLayoutManager)
                    }
                }

                // The empty message appears only when a refresh finished with zero items.
                if (loadState.refresh is LoadState.NotLoading) {
                    if (pagingAdapter != null && pagingAdapter!!.itemCount == 0) {
                        binding.showListRecyclerView.visibility = View.GONE
                        binding.tvshowListEmpty.visibility = View.VISIBLE
                    } else {
                        binding.showListRecyclerView.visibility = View.VISIBLE
                        binding.tvshowListEmpty.visibility = View.GONE
                    }
                } else {
                    binding.showListRecyclerView.visibility = View.VISIBLE
                    binding.tvshowListEmpty.visibility = View.GONE
                }

                // This block runs last, so its recycler visibility is the one that stands. On
                // error the list is hidden and the error layout shown.
                val isError = loadState.refresh is LoadState.Error
                binding.showListRecyclerView.visibility =
                    if (isError) View.GONE else View.VISIBLE
                binding.networkErrorLayout.networkError.visibility =
                    if (isError) View.VISIBLE else View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only RefreshTmdbRatedTvShow is handled here. All other events are ignored.
            viewModel.viewEvent.collectLatest { event ->
                when (event) {
                    is RatedViewModel.ViewEvent.RefreshTmdbRatedTvShow -> {
                        pagingAdapter?.refresh()
                    }
                    else -> {
                        //do nothing here
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * False does nothing. A StaggeredGridLayoutManager is not a GridLayoutManager, so after one
     * swap later calls receive false.
     */
    private fun updateLayoutManager(isGridView: Boolean) {
        if (isGridView) {
            binding.showListRecyclerView.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                    .apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
                    .also {
                        binding.showListRecyclerView.setHasFixedSize(true)
                    }

            binding.showListRecyclerView.adapter = pagingAdapter
            pagingAdapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }
    }

    override fun onPause() {
        // Saved before super so the field holds the position while the view is torn down or left.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applied after super to whichever manager onCreateView installed. With saved state, that
        // manager is the staggered grid.
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        binding.showListRecyclerView.layoutManager?.let { layoutManager ->
            layoutManagerState?.let {
                layoutManager.onRestoreInstanceState(it)
            }
        }
    }

    private fun saveLayoutManagerState() {
        // Becomes null if no layout manager is set.
        layoutManagerState = binding.showListRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws after this. layoutManagerState is kept for the next view.
        _binding = null
        pagingAdapter = null
    }
}

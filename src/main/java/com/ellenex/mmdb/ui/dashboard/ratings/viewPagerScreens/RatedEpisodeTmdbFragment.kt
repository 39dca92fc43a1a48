/*
 * Shows the signed-in TMDB user's rated episodes as a paged list or grid inside a ratings pager
 * page. It reads its data, view type and events from a RatedViewModel shared with the parent
 * fragment. Paging load states drive a shimmer placeholder, an empty view and a network-error
 * view. A 3-column GridLayoutManager is shown while loading and is swapped for a
 * StaggeredGridLayoutManager once the shimmer hides. The layout manager's scroll state is saved in
 * onPause and re-applied in onViewStateRestored after the view is rebuilt.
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
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTmdbRatedEpisodeListBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.dashboard.ratings.MyRatingsFragmentDirections
import com.ellenex.mmdb.ui.dashboard.ratings.pagingAdapters.RatedEpisodeTmdbPagingAdapter
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel
import com.ellenex.mmdb.utils.extensions.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RatedEpisodeTmdbFragment : Hilt_RatedEpisodeTmdbFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentTmdbRatedEpisodeListBinding? = null
    /**
     * Throws if used outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so sibling pages see the same view type, events and
     * scroll-back flag.
     */
    private val viewModel: RatedViewModel by viewModels({ requireParentFragment() })
    internal var pagingAdapter: RatedEpisodeTmdbPagingAdapter? = null
    /**
     * Kept on the fragment rather than the view, so it outlives onDestroyView and tells
     * onCreateView that a saved position is waiting to be restored.
     */
    private var layoutManagerState: Parcelable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTmdbRatedEpisodeListBinding.inflate(inflater, container, false)

        /**
         * Initialize Rated Episode Adapter
         */

        val toEpisode = { showId: Int, seasonNumber: Int, episodeNumber: Int, episodeId: Int ->
            val action =
                MyRatingsFragmentDirections.actionMyRatingsFragmentToTvShowEpisodeFragment(
                    showId,
                    seasonNumber,
                    episodeNumber,
                    episodeId
                )

            findNavController().safeNavigate(action, R.id.tvShowEpisodeFragment)
        }

        // The rating sheet opens with a null first argument, the episode's name, its current
        // rating and whether it is already rated.
        val showRatingDialog =
            { showId: Int, seasonNumber: Int, episodeNumber: Int, episodeName: String, rating: String, isRated: Boolean ->
                val action =
                    MyRatingsFragmentDirections.actionMyRatingsFragmentToRatingBottomSheetDialog(
                        null,
                        showId,
                        episodeName,
                        rating,
                        seasonNumber,
                        episodeNumber,
                        isRated
                    )
                findNavController().safeNavigate(action, R.id.ratingBottomSheetDialog)
            }

        val deleteRating = { showId: Int, seasonNumber: Int, episodeNumber: Int ->
            viewModel.deleteEpisodeRating(showId, seasonNumber, episodeNumber)
        }

        pagingAdapter = RatedEpisodeTmdbPagingAdapter(
            onClickOpenEpisodeDetails = toEpisode,
            onClickChangeRating = showRatingDialog,
            onClickDeleteRating = deleteRating
        )
        // Change animations are turned off so that an item rebinding in place, such as after a
        // rating change, does not cross-fade.
        binding.episodeListRecyclerView.adapter = pagingAdapter
        (binding.episodeListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Set the initial LayoutManager based on the viewType.
        if (viewModel.viewType.value == 1) binding.episodeListRecyclerView.layoutManager =
            LinearLayoutManager(context)
        else {
            // With no saved state, a plain grid is used first and swapped for a staggered one once
            // loading ends. With saved state, the staggered manager is set at once so
            // onViewStateRestored can apply the position to it.
            if (layoutManagerState == null) {
                binding.episodeListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            } else {
                binding.episodeListRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(3, RecyclerView.VERTICAL).apply {
                        gapStrategy =
                            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    }
                with(binding.episodeListRecyclerView) {
                    setHasFixedSize(true)
                    adapter = pagingAdapter
                    pagingAdapter?.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                }
            }
        }

        /**
         * OnScrollListener to show/hide scrollBackBtn
         */

        binding.episodeListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A dy of 0 leaves the button as it is.
                if (dy > 0) {
                    // User is scrolling down
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    // User is scrolling up
                    binding.scrollBackBtn.visibility = View.GONE
                }
            }
        })

        /**
         * Click listeners
         */

        binding.scrollBackBtn.setOnClickListener {
            binding.episodeListRecyclerView.smoothScrollToPosition(0)
            // Sets the shared flag so the parent side can react to the scroll-to-top.
            viewModel.scrollBackButton.value = true
        }

        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        // Chooses the shimmer placeholder layout from the viewType it is given: 1 gives the grid
        // placeholder and anything else gives the linear one.
        binding.episodeListRecyclerView.setItemViewType { viewType, _ ->
            if (viewType == 1) R.layout.item_rated_episode_grid_placeholder else R.layout.item_rated_episode_linear_placeholder
        }

        /**
         * Fetch Rated Episodes
         */

        viewLifecycleOwner.lifecycleScope.launch {
            // Nothing is fetched unless the app user is a TmdbUser, and the list then stays empty.
            val user = MyApplication.user as? User.TmdbUser ?: return@launch
            val sessionId = user.sessionId
            val accountId = user.accountId

            // collectLatest cancels an unfinished submitData when newer PagingData arrives.
            viewModel.getRatedEpisodes(sessionId, accountId).collectLatest {
                pagingAdapter?.submitData(it)
            }
        }

        /**
         * Change RecyclerView LayoutManager
         * List or grid type
         */

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                // GridLayoutManager extends LinearLayoutManager, so target 1 also has to reject a
                // grid explicitly. Example: target 1 with a GridLayoutManager swaps in a linear
                // one, while target 2 with a staggered manager already set does nothing.
                if ((it == 2 && binding.episodeListRecyclerView.layoutManager !is StaggeredGridLayoutManager) || (it == 1 && (binding.episodeListRecyclerView.layoutManager !is LinearLayoutManager || binding.episodeListRecyclerView.layoutManager is GridLayoutManager))) {
                    // Target 2 installs a plain grid. The refresh then shows the shimmer, and the
                    // load-state collector turns the grid into a staggered one when loading
                    // finishes.
                    binding.episodeListRecyclerView.layoutManager =
                        if (it == 2) GridLayoutManager(context, 3) else LinearLayoutManager(context)
                    pagingAdapter?.refresh()
                }
            }
        }

        /**
         * Collect LoadState changes
         */

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view lifecycle scope is cancelled when the view is destroyed.
            pagingAdapter?.loadStateFlow?.collect { loadState ->
                if (loadState.refresh is LoadState.Loading) binding.episodeListRecyclerView.showShimmer()
                else {
                    if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing =
                        false

                    // The staggered swap happens only after a shimmer. A NotLoading state with no
                    // shimmer showing keeps the current manager.
                    if (binding.episodeListRecyclerView.isShimmerShowing) {
                        binding.episodeListRecyclerView.hideShimmer()

                        // Re-apply the Staggered LayoutManager after the shimmer effect,
                        // if the current one is a GridLayoutManager.
                        updateLayoutManager(binding.episodeListRecyclerView.layoutManager is GridLayoutManager)
                    }
                }

                if (loadState.refresh is LoadState.NotLoading) {
                    // An empty list after a finished refresh shows the empty view.
                    if (pagingAdapter?.itemCount == 0) {
                        binding.episodeListRecyclerView.visibility = View.GONE
                        binding.episodeListEmpty.visibility = View.VISIBLE
                    } else {
                        binding.episodeListRecyclerView.visibility = View.VISIBLE
                        binding.episodeListEmpty.visibility = View.GONE
                    }
                } else {
                    // During Loading or Error the empty view stays hidden, so it never overlaps
                    // the shimmer or the error layout.
                    binding.episodeListRecyclerView.visibility = View.VISIBLE
                    binding.episodeListEmpty.visibility = View.GONE
                }

                // An error hides the list even though the branch above just made it visible.
                if (loadState.refresh is LoadState.Error) binding.episodeListRecyclerView.visibility =
                    View.GONE
                binding.networkErrorLayout.networkError.visibility =
                    if (loadState.refresh is LoadState.Error) View.VISIBLE else View.GONE
            }
        }

        /**
         * Collect viewEvent
         */

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvent.collectLatest {
                when (it) {
                    // Other events are ignored because they are meant for the sibling pages that
                    // share this view model.
                    RatedViewModel.ViewEvent.RefreshTmdbRatedEpisode -> {
                        pagingAdapter?.refresh()
                    }

                    else -> {}
                }
            }
        }

        return binding.root
    }

    /**
     * Does nothing when isGrid is false. When true, it installs a 3-column staggered manager that
     * moves items between spans to close gaps, and sets the adapter again on the RecyclerView.
     * With PREVENT, the RecyclerView defers restoring pending layout state until the policy
     * changes.
     */
    internal fun updateLayoutManager(isGrid: Boolean) {
        if (isGrid) {
            with(binding.episodeListRecyclerView) {
                layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL).apply {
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
        // Saved before super.onPause, while the binding and its layout manager still exist.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Runs after onCreateView has installed the layout manager, so a saved position has a
        // target.
        super.onViewStateRestored(savedInstanceState)

        // Restore the LayoutManagerState.
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        // Skipped on first creation, when nothing has been saved yet.
        if (layoutManagerState != null) {
            binding.episodeListRecyclerView.layoutManager?.onRestoreInstanceState(
                layoutManagerState
            )
        }
    }

    private fun saveLayoutManagerState() {
        // Stays null if the RecyclerView has no layout manager.
        layoutManagerState = binding.episodeListRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the destroyed view and its adapter are not held. A later
        // onCreateView builds new ones.
        _binding = null
        pagingAdapter = null
    }
}

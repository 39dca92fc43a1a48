/*
 * Shows the top-rated TV show list as a paged list in a RecyclerView, marking each show as saved
 * or favorite from lists held in an activity-scoped view model. Paged data from the parent-scoped
 * view model is combined with the stored-show lists, wrapped per item, and fed to the paging
 * adapter. A second collector turns the adapter's refresh load state into shimmer,
 * pull-to-refresh, empty-list and network-error visibility. Both collectors run in the view
 * lifecycle scope, so they stop when the view is destroyed, before the binding is cleared.
 */
package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.ellenex.mmdb.ui.tvShowList.pagingAdapters.TopRatedPagingAdapter
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.TopRatedTvshowWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TopRatedTvshowFragment : Hilt_TopRatedTvshowFragment() {

    private var _binding: FragmentTvshowListRecyclerViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws because the
     * backing field is null.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so it is shared with other code using that parent's view
     * model scope.
     */
    private val viewModel: TvshowListViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val sharedViewModel: SharedViewModel by activityViewModels()
    var pagingAdapter: TopRatedPagingAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentTvshowListRecyclerViewBinding.inflate(inflater, container, false)
        pagingAdapter = TopRatedPagingAdapter()

        binding.tvshowListRecyclerView.adapter = pagingAdapter
        binding.tvshowListRecyclerView.layoutManager = LinearLayoutManager(binding.tvshowListRecyclerView.context)
        (binding.tvshowListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.scrollBackBtn.setOnClickListener {
            binding.tvshowListRecyclerView.smoothScrollToPosition(0)
        }

        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        binding.tvshowListRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means the list moved toward later items, which hides the bottom
                // navigation and offers the back-to-top button; a dy of zero changes neither.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                    setBottomNavVisibility(false)

                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                    setBottomNavVisibility(true)
                }
                // Stores the pixel offset from the top on every scroll event, including zero-dy
                // ones.
                viewModel.topRatedScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {

            // Emits only after both flows have emitted once, then again whenever either one
            // changes.
            val combined = viewModel.topRatedTvshow.combine(sharedViewModel.combinedStoredTvShow) { pagingData, second ->
                Pair(pagingData, second)
            }

           // collectLatest cancels a pending submitData when a newer pair arrives, so only the
           // latest flags are shown.
           combined.collectLatest {
               // For example, if the first stored list holds a show with id 5, the row with id 5
               // gets isSaved true; the second stored list sets isFavorite the same way.
               val newPagingData = it.first.map { tvshowResult ->
                    val isSaved = it.second.first.any { storedTvshow ->
                        storedTvshow.id == tvshowResult.id
                    }
                    val isFavorite= it.second.second.any { storedTvshow ->
                        storedTvshow.id == tvshowResult.id
                    }
                   TopRatedTvshowWrapper(tvshowResult, isSaved, isFavorite)
                }
                pagingAdapter?.submitData(newPagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect {
                // Any non-loading refresh state, success or error, stops the pull-to-refresh
                // spinner and the shimmer.
                when(it.refresh) {
                    is LoadState.Loading -> {
                        binding.tvshowListRecyclerView.showShimmer()
                    }
                    else -> {
                        if (binding.swipeToRefresh.isRefreshing) {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                        if (binding.tvshowListRecyclerView.isShimmerShowing) {
                            binding.tvshowListRecyclerView.hideShimmer()
                        }
                    }
                }

                if (it.refresh is LoadState.NotLoading) {
                    // After a successful refresh, zero items with no shimmer shows the empty-list
                    // view instead of the list.
                    if (pagingAdapter?.itemCount == 0 && !binding.tvshowListRecyclerView.isShimmerShowing) {
                        binding.tvshowListRecyclerView.visibility = View.GONE
                        binding.tvshowListEmpty.visibility = View.VISIBLE
                    } else {
                        binding.tvshowListRecyclerView.visibility = View.VISIBLE
                        binding.tvshowListEmpty.visibility = View.GONE
                    }
                } else {
                    binding.tvshowListRecyclerView.visibility = View.VISIBLE
                    binding.tvshowListEmpty.visibility = View.GONE
                }

                // Overrides the list visibility set above: a refresh error with no items hides the
                // list even in the non-NotLoading branch.
                binding.tvshowListRecyclerView.visibility =
                    if (it.refresh is LoadState.Error && pagingAdapter?.itemCount == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // The error layout appears only for that same case, so an error with cached items
                // keeps the list visible.
                binding.networkErrorLayout.networkError.visibility =
                    if (it.refresh is LoadState.Error && pagingAdapter?.itemCount == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references lets the view and adapter be released while the fragment
        // instance itself may outlive its view.
        _binding = null
        pagingAdapter = null
    }

}

package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens

import android.annotation.SuppressLint
import android.os.Bundle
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.databinding.FragmentTvshowListRecyclerViewBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvShowList.pagingAdapters.PopularPagingAdapter
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.DiscoverTvShowWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PopularTvShowFragment : Hilt_PopularTvShowFragment() {
    private var _binding: FragmentTvshowListRecyclerViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws
     * because _binding is null.
     */
    internal val binding get() = _binding!!
    // Obtain ViewModel using viewModels delegate, scoped to the parent fragment
    internal val viewModel: TvshowListViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )
    // Obtain SharedViewModel using activityViewModels delegate
    private val sharedViewModel: SharedViewModel by activityViewModels()

    // Paging adapter displaying the popular tv shows
    internal var pagingAdapter: PopularPagingAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentTvshowListRecyclerViewBinding.inflate(inflater, container, false)

        pagingAdapter = PopularPagingAdapter()
        binding.tvshowListRecyclerView.apply {
            adapter = pagingAdapter
            layoutManager = LinearLayoutManager(context)

            // Disable item change animations
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.scrollBackBtn.setOnClickListener {
            binding.tvshowListRecyclerView.smoothScrollToPosition(0)
        }
        /*
        * Swipe to refresh reloads the paging list
        * */
        binding.swipeToRefresh.setOnRefreshListener {
            // Reloads from the first page; the resulting Loading refresh state shows the shimmer.
            pagingAdapter?.refresh()
        }
        // Retry button when network error occured
        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        /*
        * OnScrollListener used to show/hide floating button and bottomnavview
        * */
        binding.tvshowListRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // onScrolled in the base listener does nothing, so super is intentionally not called.
            @SuppressLint("MissingSuperCall")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                /*
                * Hide or show the scroll back button and bottom navigation view
                * */
                if (dy > 0) {
                    // dy of zero, as on a layout pass, leaves both the button and the bottom
                    // navigation unchanged.
                    binding.scrollBackBtn.visibility = View.VISIBLE
                    setBottomNavVisibility(false)
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                    setBottomNavVisibility(true)
                }
                /*
                * Store the recyclerview scroll offset into live data inside
                * the viewmodel
                * */
                viewModel.popularScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        /*
        * Collect data from the Paging flow with mapping
        * Later on submit this data into the paging adapter
        * */
        viewLifecycleOwner.lifecycleScope.launch {
            // combine re-emits whenever either the paging data or the stored lists change, so
            // toggling a favorite re-maps the current pages. collectLatest cancels the previous
            // submitData, which suspends for as long as that data is shown, so the newest pair
            // always wins.
            viewModel.getPopularTvshow
                .combine(sharedViewModel.combinedStoredTvShow) { pagingData, savedTvShow ->
                    Pair(pagingData, savedTvShow)
                }.collectLatest { combinedData ->
                    val mapPagingData = combinedData.first.map {
                        // Check whether the tv show id is in the stored watchlist
                        // and in the stored history
                        val favorited = combinedData.second.first.any { favId -> favId.id == it.id }
                        // second.first holds the favorites and second.second the watch-later
                        // entries; each check scans the whole stored list once per show.
                        val watchLater = combinedData.second.second.any { wlId -> wlId.id == it.id }

                        DiscoverTvShowWrapper(
                            viewModel.viewType,
                            it,
                            favorited,
                            watchLater
                        )
                    }

                    // Null once the view is destroyed, but this scope is cancelled with the view
                    // lifecycle first.
                    pagingAdapter?.submitData(mapPagingData)
                }
        }

        /*
        * Collect each loading state on every Paging load
        * */
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected once per view; if the adapter were null here nothing would be observed.
            pagingAdapter?.loadStateFlow?.collect { loadStates ->
                when (val refreshState = loadStates.refresh) {
                    /*
                    * Loading state is used to indicate shimmer shown
                    * */
                    is LoadState.Loading -> binding.tvshowListRecyclerView.showShimmer()
                    // Otherwise stop the refresh indicator and hide the shimmer
                    else -> {
                        // Only reset when set, so states after the first one do not rewrite the
                        // indicator each time.
                        if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing =
                            false
                        if (binding.tvshowListRecyclerView.isShimmerShowing) binding.tvshowListRecyclerView.hideShimmer()
                    }
                }

                when (loadStates.refresh) {
                    /*
                    * When the state is not loading and the pagingAdapter has no
                    * items, show the empty view instead of the list
                    * */
                    is LoadState.NotLoading -> {
                        // NotLoading with zero items means the source returned an empty result
                        // rather than a failed load.
                        if (pagingAdapter?.itemCount == 0) {
                            binding.tvshowListRecyclerView.visibility = View.GONE
                            binding.tvshowListEmpty.visibility = View.VISIBLE
                        } else {
                            binding.tvshowListRecyclerView.visibility = View.VISIBLE
                            binding.tvshowListEmpty.visibility = View.GONE
                        }
                    }
                    /*
                    * In any other state keep the list shown and hide the empty view
                    * */
                    else -> {
                        binding.tvshowListRecyclerView.visibility = View.VISIBLE
                        binding.tvshowListEmpty.visibility = View.GONE
                    }
                }

                /*
                * Use this state to indicate if network error occurred and empty item
                * */
                binding.tvshowListRecyclerView.visibility =
                    if (loadStates.refresh is LoadState.Error && pagingAdapter?.itemCount == 0)
                        View.GONE else View.VISIBLE
                binding.networkErrorLayout.networkError.isVisible = loadStates.refresh is LoadState.Error && pagingAdapter?.itemCount == 0
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release view references
        _binding = null
        // Dropping the adapter lets it and its views be collected while the fragment instance
        // survives on the back stack.
        pagingAdapter = null
    }
}

/*
 * Shows a paged list of TV shows recommended for the show whose id comes in the navigation
 * arguments, as a one-column list or a three-column grid picked from the toolbar menu. The view
 * model is built by an injected factory that is given that id, and its viewType flow drives both
 * the menu items and the wrapping of each item. Each emitted page is combined with the
 * activity-scoped shared view model's combinedStoredTvShow pair of lists. Every item is wrapped
 * with the current view type and two flags telling whether its id appears in the first or second
 * list of that pair. The adapter's load states then switch the progress bar, empty view and
 * network error layout.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowRecommendationsBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.recommendations.pagingAdapter.TvRecommendationsPagingAdapter
import com.ellenex.mmdb.ui.tvshow.recommendations.viewModel.TvShowRecommendationsViewModel
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.RecommendedTvShowWrapper
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TvShowRecommendationsFragment :
    Hilt_TvShowRecommendationsFragment(R.layout.fragment_tvshow_recommendations) {

    private val args by navArgs<TvShowRecommendationsFragmentArgs>()
    private val binding by viewBinding(FragmentTvshowRecommendationsBinding::bind)

    @Inject
    lateinit var viewModelFactory: TvShowRecommendationsViewModel.Factory

    /**
     * Built lazily, so args and the injected factory are ready by the time onViewCreated first
     * reads it; the provider is keyed to this fragment, so the factory runs only when no instance
     * is stored yet.
     */
    private val viewModel: TvShowRecommendationsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(args.tvshowId) as U
            }
        })[TvShowRecommendationsViewModel::class.java]
    }

    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A totalResult of 0 or 1 picks the singular string, anything larger the plural one; for
        // example, 5 formats the plural string with 5.
        val formatString = if (args.totalResult <= 1) {
            resources.getString(R.string.nbr_recommended_tv_show)
        } else {
            resources.getString(R.string.nbr_recommended_tv_shows)
        }
        val title = String.format(formatString, args.totalResult)
        setUpToolBar(binding.toolbar, title)
        setExpandedAppBar(binding.appBarLayout)
        val recommendedTvShowAdapter = TvRecommendationsPagingAdapter()

        /** View type 1 is the linear list, 2 is the grid **/
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.grid_layout -> {
                    // Writing viewType restarts both viewType collectors below, which rewrap every
                    // item and flip the menu items, while the layout manager is swapped here
                    // directly.
                    viewModel.viewType.value = 2
                    binding.tvRecommendRecyclerView.layoutManager =
                        GridLayoutManager(context, 3)
                    true
                }
                R.id.linear_layout -> {
                    viewModel.viewType.value = 1
                    binding.tvRecommendRecyclerView.layoutManager =
                        LinearLayoutManager(context)
                    true
                }
                else -> false
            }
        }

        binding.tvRecommendRecyclerView.apply {
            // With change animations off, items that are rebound when a new wrapper list is
            // submitted are redrawn in place instead of cross-fading.
            adapter = recommendedTvShowAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.apply {

            // Restores the layout from the view model's value when the view is recreated; a value
            // other than 1 or 2 keeps the layout manager set in the layout file.
            when (viewModel.viewType.value) {
                1 -> {
                    tvRecommendRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                }
                2 -> {
                    tvRecommendRecyclerView.layoutManager = GridLayoutManager(context, 3)
                }
            }

            /** Adds divider when scrolling **/
            tvRecommendRecyclerView.apply {
                setOnScrollChangeListener { _, _, _, _, _ ->
                    if (getChildAt(0) != null) {
                        // The divider is hidden only when the list sits at its very top, with
                        // scrollY 0 and the first child's top at 0; any scroll shows it.
                        if ((scrollY == 0) && (getChildAt(0).top == 0)) {
                            divider.visibility = View.GONE
                        } else divider.visibility = View.VISIBLE
                    }
                }
            }

            /** Swipe to refresh layout **/
            swipeToRefresh.setOnRefreshListener {
                // The refresh spinner is turned off by the load state collector once the reload
                // stops loading.
                recommendedTvShowAdapter.refresh()
            }

            /** Retry when a network error occurred **/
            networkErrorLayout.retryBtn.setOnClickListener {
                recommendedTvShowAdapter.refresh()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the running inner collection whenever viewType changes, so
            // combine starts again and every item is rewrapped with the new type. Whenever
            // pagingDataTemp is non-null, it is mapped in place of the emitted page, still using
            // the latest stored lists. For example, an item whose id is found only in the second
            // list is wrapped with the flags false and true.
            viewModel.viewType.collectLatest {
                viewModel.getRecommendations.combine(sharedViewModel.combinedStoredTvShow)
                { tvShowRecommendations, storedTvShows ->
                    tvShowRecommendations to storedTvShows
                }
                    .collectLatest { recommendedTvShows ->
                        val data = viewModel.pagingDataTemp?.map { result ->
                            RecommendedTvShowWrapper(
                                viewModel.viewType.value,
                                result,
                                recommendedTvShows.second.first.any { it.id == result.id },
                                recommendedTvShows.second.second.any { it.id == result.id }
                            )
                        } ?: recommendedTvShows.first.map { result ->
                            RecommendedTvShowWrapper(
                                viewModel.viewType.value,
                                result,
                                recommendedTvShows.second.first.any { it.id == result.id },
                                recommendedTvShows.second.second.any { it.id == result.id }
                            )
                        }
                        // submitData suspends while this data is in use, and the enclosing
                        // collectLatest cancels it when a new pair arrives.
                        recommendedTvShowAdapter.submitData(data)
                    }
            }
        }

        /** Shows the menu item of the layout that is not in use **/
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the option for switching to the layout not in use stays visible: grid mode
            // shows the linear item, and any other value shows the grid item.
            viewModel.viewType.collectLatest { viewType ->
                if (viewType == 2) {
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = true
                } else {
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = true
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            recommendedTvShowAdapter.loadStateFlow.collect { loadState ->
                val refresh = loadState.refresh
                binding.apply {

                    /** Handle progressbar while refreshing **/
                    if (refresh is LoadState.Loading) {
                        progressBar.visibility = View.VISIBLE
                    } else {
                        // Stops the swipe indicator only once the refresh has finished loading,
                        // whether it succeeded or failed.
                        if (swipeToRefresh.isRefreshing) {
                            swipeToRefresh.isRefreshing = false
                        }
                        progressBar.visibility = View.GONE
                    }

                    // The empty view appears only after a refresh that ended without error and
                    // left the adapter with zero items. An Error state falls to the else branch
                    // here.
                    if (refresh is LoadState.NotLoading && recommendedTvShowAdapter.itemCount == 0) {
                        tvRecommendRecyclerView.visibility = View.GONE
                        emptyList.visibility = View.VISIBLE
                    } else {
                        tvRecommendRecyclerView.visibility = View.VISIBLE
                        emptyList.visibility = View.GONE
                    }

                    val isNetWorkError = refresh is LoadState.Error
                    // Runs after the empty-list check, so a refresh error hides the list even
                    // though the else branch above had just made it visible.
                    if (isNetWorkError) tvRecommendRecyclerView.visibility = View.GONE
                    networkErrorLayout.networkError.visibility =
                        if (isNetWorkError) View.VISIBLE else View.GONE
                }
            }
        }
    }

}

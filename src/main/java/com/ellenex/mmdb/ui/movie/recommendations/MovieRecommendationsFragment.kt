/*
 * Shows a paged list of movies recommended for one movie, taking the movie id and the result count
 * from the navigation arguments. The view model's viewType flow holds 1 for a linear list and 2
 * for a three-column grid. Toolbar menu clicks write that value, and separate collectors react by
 * swapping the menu icons and re-wrapping the submitted paging data. Each recommendation is paired
 * with two flags taken from the stored movie lists in the activity-scoped shared view model. The
 * adapter's load state drives the progress bar, the swipe-refresh indicator, the empty-list view
 * and the network error layout.
 */
package com.ellenex.mmdb.ui.movie.recommendations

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
import com.ellenex.mmdb.databinding.FragmentMovieRecommendationsBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.movie.recommendations.pagingAdapter.RecommendationsPagingAdapter
import com.ellenex.mmdb.ui.movie.recommendations.viewModel.MovieRecommendationsViewModel
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.RecommendedMovieWrapper
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MovieRecommendationsFragment :
    Hilt_MovieRecommendationsFragment(R.layout.fragment_movie_recommendations) {
    /**
     * Supplies movieId, which keys the view model, and totalResult, which is shown in the toolbar
     * title.
     */
    private val args: MovieRecommendationsFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentMovieRecommendationsBinding::bind)

    @Inject
    lateinit var viewModelFactory: MovieRecommendationsViewModel.Factory

    /**
     * Lazy, so the injected factory and the args are first read on use inside onViewCreated, after
     * Hilt has injected the fragment. ViewModelProvider calls create only when no instance is
     * stored for this fragment yet.
     */
    private val viewModel: MovieRecommendationsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                // The factory ignores modelClass and always builds the view model for
                // args.movieId, so the cast is unchecked.
                return viewModelFactory.create(args.movieId) as U
            }
        })[MovieRecommendationsViewModel::class.java]
    }

    /**
     * Activity-scoped, so its stored movie lists are the same instance other fragments of the
     * activity see.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The singular string is used only when totalResult is exactly 1. For example, 0 or 5 use
        // the plural string, with the count formatted in.
        setUpToolBar(
            binding.toolbar,
            if (args.totalResult == 1) {
                String.format(resources.getString(R.string.nbr_recommended_movie), args.totalResult)
            } else {
                String.format(resources.getString(R.string.nbr_recommended_movies), args.totalResult)
            }
        )

        setExpandedAppBar(binding.appBarLayout)

        val adapter = RecommendationsPagingAdapter()
        //switch between grid and linear layout
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.grid_layout -> {
                    // Writing 2 also restarts the collectors below, which swap the menu icons and
                    // rebuild every item with the new view type.
                    viewModel.viewType.value = 2
                    binding.recommendationsListRecyclerView.layoutManager =
                        GridLayoutManager(context, 3)
                    true
                }
                R.id.linear_layout -> {
                    viewModel.viewType.value = 1
                    binding.recommendationsListRecyclerView.layoutManager =
                        LinearLayoutManager(context)
                    true
                }
                else -> false
            }
        }

        binding.recommendationsListRecyclerView.adapter = adapter
        (binding.recommendationsListRecyclerView.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }

        // Reapplies the layout stored in the view model when the view is recreated, for example
        // after rotation. Any value other than 1 or 2 sets no layout manager here.
        when(viewModel.viewType.value) {
            1 -> {
                binding.recommendationsListRecyclerView.layoutManager = LinearLayoutManager(context)
            }
            2 -> {
                binding.recommendationsListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            }
        }
        //hide the toolbar divider while the list is scrolled to the top
        binding.recommendationsListRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.recommendationsListRecyclerView.getChildAt(0) != null) {
                // The first visible child is null when the list is empty, and the check skips that
                // case. The divider hides only when that child's top edge sits exactly at 0.
                if (binding.recommendationsListRecyclerView.scrollY == 0 && binding.recommendationsListRecyclerView.getChildAt(
                        0
                    ).top == 0
                ) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // Reloads from the first page. The load state collector clears the refresh indicator
            // once refresh is no longer Loading.
            adapter.refresh()
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            adapter.refresh()
        }

        //rebuild and submit the list whenever the view type, the recommendations or the stored movies change
        //collectLatest: cancels the previous collection when a newer value arrives
        viewLifecycleOwner.lifecycleScope.launch {
            // The outer collectLatest restarts the inner combine on each view type change, so
            // items are re-wrapped even when the data itself has not changed.
            viewModel.viewType.collectLatest { viewType ->
                viewModel.getRecommendations
                    .combine(sharedViewModel.combinedStoredMovie) { data, movies ->
                        data to movies
                    }
                    .collectLatest { (data, movies) ->
                        val pagingData = viewModel.pagingDataTemp?.map { searchedMovie ->
                            RecommendedMovieWrapper(
                                viewModel.viewType.value,
                                searchedMovie,
                                movies.first.find { it.id == searchedMovie.id } != null,
                                movies.second.find { it.id == searchedMovie.id } != null
                            )
                        } ?: data.map { searchedMovie ->
                            RecommendedMovieWrapper(
                                viewModel.viewType.value,
                                searchedMovie,
                                movies.first.find { it.id == searchedMovie.id } != null,
                                movies.second.find { it.id == searchedMovie.id } != null
                            )
                        }
                        // pagingData comes from viewModel.pagingDataTemp when it is non-null,
                        // otherwise from the emitted data. Each movie is wrapped with the current
                        // view type and two booleans, true when its id occurs in movies.first or
                        // in movies.second respectively. submitData suspends, and collectLatest
                        // cancels it when a newer pair arrives.
                        adapter.submitData(pagingData)
                    }
            }
        }

        //to change the grid/linear icons based on view type
        viewLifecycleOwner.lifecycleScope.launch {
            // In grid mode (2) only the linear-layout item is visible, offering the switch back.
            // Any other value shows only the grid item.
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

        //to notify user of data that may take some loading time
        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh state covers the initial load and every adapter.refresh call.
            adapter.loadStateFlow.collect { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        // Stops the swipe indicator once refresh leaves Loading, whether it ended
                        // in success or error.
                        if (binding.swipeToRefresh.isRefreshing) {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                        binding.progressBar.visibility = View.GONE
                    }
                }
                //Notify users if there is no recommendation
                if (loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0) {
                    // A finished load with zero items, such as a movie with no recommendations,
                    // shows the empty view instead of the list.
                    binding.recommendationsListRecyclerView.visibility = View.GONE
                    binding.emptyList.visibility = View.VISIBLE
                } else {
                    binding.recommendationsListRecyclerView.visibility = View.VISIBLE
                    binding.emptyList.visibility = View.GONE
                }

                //Notify users if error loading data
                if (loadState.refresh is LoadState.Error) {
                    // This runs after the empty-list check and sets the recycler visibility again,
                    // so this branch decides the list's final visibility on each emission.
                    binding.recommendationsListRecyclerView.visibility = View.GONE
                    binding.networkErrorLayout.networkError.visibility = View.VISIBLE
                } else {
                    binding.recommendationsListRecyclerView.visibility = View.VISIBLE
                    binding.networkErrorLayout.networkError.visibility = View.GONE
                }
            }
        }
    }
}

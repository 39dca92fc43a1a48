/*
 * Shows a paged list of movies for one discover category, switching between a linear list and a
 * three-column grid. A DiscoverMovieViewModel kept in the activity's ViewModelStore under a
 * per-screen key supplies the paging stream and the view type. The same key goes to the sort and
 * filter sheets. Each page is combined with the shared stored-movie lists to mark which movies
 * appear in either list, then submitted to the paging adapter. Load states drive the shimmer,
 * empty, error and swipe-refresh views, and the layout manager's scroll state is saved on pause
 * and restored when the view is rebuilt.
 */
package com.ellenex.mmdb.ui.discover.movie

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieSortFilterListBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieViewModel.ScreenType
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.DiscoverMovieWrapper
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class DiscoverMovieFragment : Hilt_DiscoverMovieFragment() {

    /**
     * Hilt fills this before onCreate, which needs it to build the ViewModel factory.
     */
    @Inject
    lateinit var viewModelFactory: DiscoverMovieViewModel.Factory
    private lateinit var viewModel: DiscoverMovieViewModel
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val args: DiscoverMovieFragmentArgs by navArgs()

    /**
     * Key of this screen's ViewModel in the activity store; it is written to the saved state and
     * passed to the sort and filter sheets.
     */
    private lateinit var uniqueKey: String
    /**
     * Scroll state captured in onPause; it outlives the view while the fragment instance stays,
     * and a non-null value makes onCreateView start with a staggered grid.
     */
    private var layoutManagerState: Parcelable? = null

    private var _binding: FragmentMovieSortFilterListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the key back on recreation keeps the fragment on the same ViewModel entry; only
        // a first open builds a new key, e.g. GENRES at time 12345 gives GenreMovies_12345.
        uniqueKey = savedInstanceState?.getString("uniqueKey") ?: when (args.screenId) {
            ScreenType.GENRES.screenId -> "GenreMovies" + "_" + System.currentTimeMillis()
            ScreenType.CERTIFICATIONS.screenId -> "CertificationMovies" + "_" + System.currentTimeMillis()
            ScreenType.COMPANIES.screenId -> "CompanyMovies" + "_" + System.currentTimeMillis()
            ScreenType.LANGUAGES.screenId -> "LanguageMovies" + "_" + System.currentTimeMillis()
            ScreenType.WATCH_PROVIDERS.screenId -> "WatchProviderMovies" + "_" + System.currentTimeMillis()
            else -> ""
        }

        val factory =
            DiscoverMovieViewModel.provideFactory(viewModelFactory, args.screenId, args.paramId)
        // The ViewModel is stored in the activity's ViewModelStore under uniqueKey, and that key
        // is passed to the sort and filter sheets below. Because the key contains a timestamp,
        // each newly opened list gets its own ViewModel instead of sharing one with another
        // open list of the same type.
        viewModel = ViewModelProvider(requireActivity(), factory)[uniqueKey, DiscoverMovieViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieSortFilterListBinding.inflate(inflater, container, false)
        // Certification screens show paramId as the title; every other screen uses the title
        // argument.
        var toolbarTitle = args.title
        if (args.screenId == ScreenType.COMPANIES.screenId){
            toolbarTitle = args.title
        }
        if (args.screenId == ScreenType.CERTIFICATIONS.screenId){
            toolbarTitle = args.paramId
        }
        setUpToolBar(binding.toolbar, toolbarTitle)
        setExpandedAppBar(binding.appBarLayout)

        binding.toolbar.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.sort_menu -> {
                    val action = DiscoverMovieFragmentDirections
                        .actionDiscoverMovieFragmentToDiscoverMovieSortBottomSheetFragment(uniqueKey, args.paramId ,args.screenId)
                    // safeNavigate is given the sheet's destination ID along with the action
                    // carrying the key, paramId and screenId.
                    findNavController().safeNavigate(action, R.id.discoverMovieSortBottomSheetFragment)
                    true
                }
                R.id.filter_menu -> {
                    val action = DiscoverMovieFragmentDirections
                        .actionDiscoverMovieFragmentToDiscoverMovieFilterBottomSheetFragment(uniqueKey, args.paramId, args.screenId)
                    findNavController().safeNavigate(action, R.id.discoverMovieFilterBottomSheetFragment)
                    true
                }
                R.id.linear_layout -> {
                    // Setting viewType here only records the choice; the viewType collector below
                    // swaps the layout manager and refreshes.
                    viewModel.viewType.value = 1
                    true
                }
                R.id.grid_layout -> {
                    viewModel.viewType.value = 2
                    true
                }
                else -> false
            }
        }

        // Paging Adapter
        val movieAdapter = DiscoverMoviePagingAdapter()
        binding.movieListRecyclerView.adapter = movieAdapter
        (binding.movieListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        //Layout Manager: 1 is linear, anything else is grid
        if (viewModel.viewType.value == 1) {
            binding.movieListRecyclerView.layoutManager = LinearLayoutManager(context)
        } else if (layoutManagerState == null) {
            // With no saved state a plain grid is used first so the shimmer can lay out; the
            // load-state collector swaps it for a staggered grid once loading ends.
            binding.movieListRecyclerView.layoutManager = GridLayoutManager(context, 3)
        } else {
            // With saved scroll state the staggered grid is set right away, so
            // restoreLayoutManagerState restores into the same kind of manager that saved it.
            binding.movieListRecyclerView.apply {
                layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
                setHasFixedSize(true)
                adapter = movieAdapter
            }
            movieAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }

        // Paging RecyclerView scroll back
        binding.movieListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the scroll-back button and scrolling up hides it; a dy of 0
                // leaves it as is.
                if (dy > 0){
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0){
                    binding.scrollBackBtn.visibility = View.GONE
                }
            }
        })

        // Recycler view divider
        binding.movieListRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.movieListRecyclerView.getChildAt(0) != null) {
                // The divider is hidden only when there is no scroll offset and the first child
                // sits flush with the top edge.
                if (binding.movieListRecyclerView.scrollY == 0 && binding.movieListRecyclerView.getChildAt(0).top == 0) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }
        binding.scrollBackBtn.setOnClickListener {
            binding.movieListRecyclerView.smoothScrollToPosition(0)
            // Expanding the app bar brings the collapsed toolbar back together with the first
            // item.
            binding.appBarLayout.setExpanded(true)
        }

        //Swipe to Refresh
        binding.swipeToRefresh.setOnRefreshListener {
            // The spinner started here is stopped by the load-state collector once refresh is no
            // longer Loading.
            movieAdapter.refresh()
        }
        binding.networkErrorLayout.retryBtn.setOnClickListener {
            movieAdapter.refresh()
        }

        // Paging Shimmer Layout
        binding.movieListRecyclerView.apply {
            // The callback's first argument picks the placeholder: 1 gives the grid placeholder,
            // any other value the list placeholder.
            setItemViewType { index, _ ->
                if (index == 1) R.layout.item_movie_list_grid_placeholder else R.layout.item_movie_list_placeholder
            }
        }

        // Paging initial data load
        viewLifecycleOwner.lifecycleScope.launch {
            // A new emission from either flow re-maps and re-submits the latest page data, so
            // changes to the stored movies update the flags without a reload. Each wrapper takes
            // the view type read at mapping time and whether the movie's id is in the first or
            // second stored list.
            viewModel.getList.combine(sharedViewModel.combinedStoredMovie){ movie, storedMovie ->
                movie to storedMovie
            }.collectLatest{ (movie, storedMovie) ->
                val wrapper = movie.map { content ->
                    DiscoverMovieWrapper(
                        viewModel.viewType.value,
                        content,
                        storedMovie.first.any { it.id == content.id },
                        storedMovie.second.any { it.id == content.id }
                    )
                }
                // collectLatest cancels a pending submitData when a newer pair arrives.
                movieAdapter.submitData(wrapper)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest{
                if (it == 2) {
                    // In grid mode the menu offers only the linear option, and in linear mode only
                    // the grid option.
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = true
                } else {
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = true
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
                }
                // GridLayoutManager extends LinearLayoutManager, so the linear case tests for it
                // separately. Example: choosing 1 while a staggered grid is set fails the
                // LinearLayoutManager test and installs a linear manager; choosing 2 replaces any
                // non-staggered manager with a plain grid, which the load-state collector later
                // turns staggered.
                if (
                    (it == 2 &&
                        binding.movieListRecyclerView.layoutManager !is StaggeredGridLayoutManager)
                    ||
                    (it == 1 &&
                        (binding.movieListRecyclerView.layoutManager !is LinearLayoutManager ||
                            binding.movieListRecyclerView.layoutManager is GridLayoutManager))
                ) {
                    binding.movieListRecyclerView.layoutManager =
                        if(it == 2) GridLayoutManager(context, 3)
                        else LinearLayoutManager(context)
                    // Refreshing reloads pages through the mapping above, so wrappers pick up the
                    // new view type and the shimmer runs again.
                    movieAdapter.refresh()
                }
            }
        }

        // Check paging loadState
        viewLifecycleOwner.lifecycleScope.launch {
            movieAdapter.loadStateFlow.collect { loadState ->
                // Start shimmer made in Loading state and hide shimmer if Loading is complete
                if (loadState.refresh is LoadState.Loading) {
                    binding.movieListRecyclerView.showShimmer()
                }
                else {
                    // Any non-Loading refresh state, including Error, ends the swipe-refresh
                    // spinner.
                    if (binding.swipeToRefresh.isRefreshing) {
                        binding.swipeToRefresh.isRefreshing = false
                    }
                    if (binding.movieListRecyclerView.isShimmerShowing) {
                        binding.movieListRecyclerView.hideShimmer()
                        // Replace the grid used for the shimmer with a staggered grid
                        if (
                            binding.movieListRecyclerView.layoutManager is GridLayoutManager
                        ) {
                            binding.movieListRecyclerView.apply {
                                layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL).apply {
                                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                                }
                                setHasFixedSize(true)
                                adapter = movieAdapter
                            }
                            movieAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                        }
                    }
                }
                // Empty list visibility
                if (loadState.refresh is LoadState.NotLoading && movieAdapter.itemCount == 0) {
                    // The empty view shows only after a finished refresh with no items; while
                    // loading or on error the list stays visible at this step.
                    binding.movieListRecyclerView.visibility = View.GONE
                    binding.emptyList.visibility = View.VISIBLE
                } else {
                    binding.movieListRecyclerView.visibility = View.VISIBLE
                    binding.emptyList.visibility = View.GONE
                }
                // Network error visibility
                if (loadState.refresh is LoadState.Error) binding.movieListRecyclerView.isVisible = false
                // This check runs after the empty check, so an Error refresh ends with the list
                // hidden even though the branch above made it visible.
                binding.networkErrorLayout.networkError.isVisible = loadState.refresh is LoadState.Error
            }
        }
        return binding.root
    }

    override fun onPause() {
        // Saving on each pause covers leaving for another screen, after which the rebuilt view is
        // restored from this value.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onCreateView, so the layout manager chosen there receives the saved state.
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        if (layoutManagerState != null) {
            binding.movieListRecyclerView.layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }

    private fun saveLayoutManagerState() {
        // Stays null when no layout manager is set.
        layoutManagerState = binding.movieListRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate find the same ViewModel key after recreation.
        outState.putString("uniqueKey", uniqueKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references while the fragment instance lives on without
        // a view.
        _binding = null
    }
}

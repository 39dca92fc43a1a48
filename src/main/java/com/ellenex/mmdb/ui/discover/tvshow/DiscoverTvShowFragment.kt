/*
 * Shows a paged list of TV shows for one discover screen, chosen by the navigation arguments
 * screenId and paramId, as a single-column list or a three-column grid. onCreate builds or
 * restores a per-instance key and fetches a ViewModel stored under that key in the activity; the
 * same key is handed to the sort and filter bottom sheets. onCreateView wires the toolbar,
 * RecyclerView and refresh controls, then starts three collectors on the view lifecycle: paging
 * data joined with the shared stored lists, the view type, and the adapter's load states. The
 * layout manager's scroll state is saved in onPause and restored in onViewStateRestored.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.ellenex.mmdb.databinding.FragmentTvshowSortFilterListBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.DiscoverTvShowWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Passing Fragment::class lets Hilt generate Hilt_DiscoverTvShowFragment as the base class, which
 * this class then extends directly.
 */
@AndroidEntryPoint(Fragment::class)
class DiscoverTvShowFragment: Hilt_DiscoverTvShowFragment() {
    private var _binding: FragmentTvshowSortFilterListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
     * outside that window. The collectors below run in the view lifecycle scope, so they stop
     * before the binding is cleared.
     */
    private val binding get() = checkNotNull(_binding)
    private val args: DiscoverTvShowFragmentArgs by navArgs()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Assigned in onCreate; onSaveInstanceState checks isInitialized before reading it.
     */
    private lateinit var uniqueKey: String
    internal lateinit var viewModel: DiscoverTvShowViewModel
    @Inject
    lateinit var viewModelFactory: DiscoverTvShowViewModel.Factory
    /**
     * Kept in a fragment field, so it outlives the view between onPause and the next onCreateView.
     * It is not written to the Bundle. A non-null value also decides which grid layout manager
     * onCreateView installs first.
     */
    private var layoutManagerState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved key takes precedence, so a recreated fragment reconnects to its existing
        // ViewModel. Otherwise the key is a screen-type prefix plus the current millisecond clock,
        // such as "GenresTvShow_" followed by that number.
        uniqueKey = savedInstanceState?.getString("uniqueKey") ?: when (args.screenId) {
            DiscoverTvShowViewModel.ScreenType.TYPES.screenId -> "TypesTvShow_${System.currentTimeMillis()}"
            DiscoverTvShowViewModel.ScreenType.COMPANIES.screenId -> "CompanyTvShow_${System.currentTimeMillis()}"
            DiscoverTvShowViewModel.ScreenType.GENRES.screenId -> "GenresTvShow_${System.currentTimeMillis()}"
            DiscoverTvShowViewModel.ScreenType.LANGUAGES.screenId -> "LanguageTvShow_${System.currentTimeMillis()}"
            DiscoverTvShowViewModel.ScreenType.NETWORKS.screenId -> "NetworksTvShow_${System.currentTimeMillis()}"
            DiscoverTvShowViewModel.ScreenType.WATCH_PROVIDERS.screenId -> "WatchProviderTvShow_${System.currentTimeMillis()}"
            else -> ""
        }

        // screenId and paramId only take effect when the store has no ViewModel for uniqueKey yet.
        val factory = DiscoverTvShowViewModel.provideFactory(viewModelFactory, args.screenId, args.paramId)

        // The ViewModel lives in the activity's store under uniqueKey, not the default class key.
        // Several of these screens can share one activity, and each keeps its own instance. A new
        // fragment builds a new timestamped key; a recreated one reuses its saved key.
        viewModel = ViewModelProvider(requireActivity(), factory).get(uniqueKey, DiscoverTvShowViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvshowSortFilterListBinding.inflate(inflater, container, false)
        val title = if (args.screenId == DiscoverTvShowViewModel.ScreenType.COMPANIES.screenId) args.title else args.title
        setUpToolBar(binding.toolbar, title)
        setExpandedAppBar(binding.appBarLayout)

        // View type 1 means linear and 2 means grid, matching the checks below. Filter and sort
        // pass uniqueKey along with paramId and screenId.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.grid_layout -> {
                    viewModel.viewType.value = 2
                    true
                }
                R.id.linear_layout -> {
                    viewModel.viewType.value = 1
                    true
                }
                R.id.filter_menu -> {
                    val action = DiscoverTvShowFragmentDirections.actionDiscoverTvShowFragmentToDiscoverTvShowFilterBottomSheetFragment(uniqueKey, args.paramId, args.screenId)
                    findNavController().safeNavigate(action, R.id.discoverTvShowFilterBottomSheetFragment)
                    true
                }
                R.id.sort_menu -> {
                    val action = DiscoverTvShowFragmentDirections.actionDiscoverTvShowFragmentToDiscoverTvShowSortBottomSheetFragment(uniqueKey, args.paramId, args.screenId)
                    findNavController().safeNavigate(action, R.id.discoverTvShowSortBottomSheetFragment)
                    true
                }
                else -> false
            }
        }

        val adapter = DiscoverTvShowPagingAdapter()

        binding.tvshowListRecyclerView.adapter = adapter
        (binding.tvshowListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // On a fresh grid view, a GridLayoutManager is used while shimmer placeholders show, and
        // the load-state collector swaps it for a staggered grid. When a saved state exists, the
        // staggered grid is installed at once so the restored scroll position applies to it.
        if (viewModel.viewType.value == 1) binding.tvshowListRecyclerView.layoutManager = LinearLayoutManager(context)
        else {
            if(layoutManagerState == null) binding.tvshowListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            else binding.tvshowListRecyclerView.apply {
                layoutManager = StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS }
                setHasFixedSize(true)
                this.adapter = adapter
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            }
        }

        binding.tvshowListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the scroll-back button and scrolling up hides it. When dy
                // is 0, the button keeps its current visibility.
                if (dy > 0) binding.scrollBackBtn.visibility = View.VISIBLE
                else if (dy < 0) binding.scrollBackBtn.visibility = View.GONE
            }
        })

        binding.tvshowListRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if(binding.tvshowListRecyclerView.getChildAt(0) != null) {
                // The divider is hidden only when the first child's top sits at 0. With no
                // children, the divider keeps its current visibility.
                if ((binding.tvshowListRecyclerView.scrollY == 0) && binding.tvshowListRecyclerView.getChildAt(0).top == 0) binding.divider.visibility = View.GONE
                else binding.divider.visibility = View.VISIBLE
            }
        }

        binding.scrollBackBtn.setOnClickListener {
            binding.tvshowListRecyclerView.smoothScrollToPosition(0)
            // The app bar is expanded as well, so the toolbar reappears along with the first item.
            binding.appBarLayout.setExpanded(true)
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // refresh reloads the paged list from the beginning. The swipe indicator is turned off
            // by the load-state collector, not here.
            adapter.refresh()
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            adapter.refresh()
        }

        // While the shimmer shows, a count of 1 selects the grid placeholder layout; any other
        // count selects the list placeholder.
        binding.tvshowListRecyclerView.setItemViewType { count, position ->
            if (count == 1) R.layout.item_tvshow_list_grid_placeholder else R.layout.item_tvshow_list_placeholder
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits whenever either the paging data or the stored pair changes.
            // collectLatest cancels the previous submission. Each show is wrapped with the view
            // type current at mapping time and two flags. For example, if the first stored list
            // holds ids 5 and 9, a show with id 9 gets true for the first flag.
            viewModel.getList.combine(sharedViewModel.combinedStoredTvShow) { list, pair ->
                list to pair
            }.collectLatest {
                adapter.submitData(it.first.map { pagingData ->
                    DiscoverTvShowWrapper(viewModel.viewType.value, pagingData,
                        pagingData.id in it.second.first.map { it.id },
                        pagingData.id in it.second.second.map { it.id }
                    )
                })
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                if(it == 2) {
                    // The menu offers only the mode that is not active: grid mode hides the grid
                    // option and shows the linear one.
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = true
                } else {
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = true
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
                }
                // GridLayoutManager is a subclass of LinearLayoutManager, so linear mode needs the
                // extra GridLayoutManager check; StaggeredGridLayoutManager is neither. For
                // example, mode 2 with a staggered grid already installed changes nothing. Mode 2
                // with a linear manager installs a GridLayoutManager and refreshes, and the
                // refresh rewraps items with the new view type.
                if((it == 2 && binding.tvshowListRecyclerView.layoutManager !is StaggeredGridLayoutManager) || (it == 1 && (binding.tvshowListRecyclerView.layoutManager !is LinearLayoutManager || binding.tvshowListRecyclerView.layoutManager is GridLayoutManager))) {
                    binding.tvshowListRecyclerView.layoutManager = if(it == 2) GridLayoutManager(context, 3) else LinearLayoutManager(context)
                    adapter.refresh() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A refresh in Loading shows the shimmer. Any other state stops the swipe indicator
            // and ends the shimmer.
            adapter.loadStateFlow.collect { loadStates ->
                if(loadStates.refresh is LoadState.Loading) { binding.tvshowListRecyclerView.showShimmer() }
                else {
                    if(binding.swipeToRefresh.isRefreshing) { binding.swipeToRefresh.isRefreshing = false }
                    if(binding.tvshowListRecyclerView.isShimmerShowing) {
                        binding.tvshowListRecyclerView.hideShimmer()
                        // The placeholder grid is replaced by a staggered grid once real content is shown
                        if(binding.tvshowListRecyclerView.layoutManager is GridLayoutManager) binding.tvshowListRecyclerView.apply {
                            layoutManager = StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS }
                            setHasFixedSize(true)
                            this.adapter = adapter
                            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                        }
                    }
                }
                // The empty view appears only after a refresh has finished without error and
                // returned no items.
                if (loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0) {
                    binding.tvshowListRecyclerView.visibility = View.GONE
                    binding.emptyList.visibility = View.VISIBLE
                } else {
                    binding.tvshowListRecyclerView.visibility = View.VISIBLE
                    binding.emptyList.visibility = View.GONE
                }
                // Error is not NotLoading, so the branch above has just made the list visible.
                // This line hides it again, leaving only the error layout with its retry button.
                if (loadStates.refresh is LoadState.Error) binding.tvshowListRecyclerView.visibility = View.GONE
                binding.networkErrorLayout.networkError.visibility = if (loadStates.refresh is LoadState.Error) View.VISIBLE else View.GONE
            }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The activity's ViewModelStore survives configuration changes, so restoring this key in
        // onCreate returns the same ViewModel.
        if (::uniqueKey.isInitialized) outState.putString("uniqueKey", uniqueKey)
    }

    override fun onPause() {
        // Called before super while the binding is still set, so the current layout manager's
        // position can be captured.
        saveLayoutManagerState()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onCreateView, so the state is applied to whichever layout manager that method
        // installed. On a first visit the state is null and nothing is restored.
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        layoutManagerState?.let {
            binding.tvshowListRecyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    private fun saveLayoutManagerState() {
        layoutManagerState = binding.tvshowListRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here, but layoutManagerState and viewModel are kept for the next
        // view.
        _binding = null
    }
}

/*
 * Builds a four-page watchlist screen for movies, TV shows, seasons and episodes, with tabs, a tab
 * divider that follows each list's scroll position, and a toolbar menu that switches the layout or
 * clears one list. onCreateView does all the wiring: it inflates the binding, sets the pager
 * adapter, picks the first tab, attaches tab titles, registers listeners, and starts coroutines
 * that collect view model flows on the view's lifecycle scope. The fragment-scoped view model
 * holds the layout type, the per-page scroll positions and a first-setup flag. The activity-scoped
 * shared view model holds the four watchlists and the operations that clear them.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentWatchlistBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistEpisodeFragment
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistMovieFragment
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistSeasonFragment
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistTvShowFragment
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setDividerVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class WatchlistFragment : Hilt_WatchlistFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, and
     * the view-scoped coroutines below are cancelled with the view, so they do not reach it.
     */
    private var _binding : FragmentWatchlistBinding? = null
    private val binding get() = _binding!!
    private val args : WatchlistFragmentArgs by navArgs()
    /**
     * Scoped to this fragment rather than its view, so isScreenInitialized keeps its value when
     * the view is rebuilt and the navigation arguments are not applied again over the user's tab
     * choice.
     */
    private val viewModel : WatchlistViewModel by viewModels()
    private val sharedViewModel : SharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentWatchlistBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)

        // This order fixes page indexes 0 to 3, which the tab titles, the navigation-argument
        // branch, the divider branches and the allWatchlist indexes all assume.
        val fragments = arrayListOf<Fragment>()
        fragments.add(WatchlistMovieFragment())
        fragments.add(WatchlistTvShowFragment())
        fragments.add(WatchlistSeasonFragment())
        fragments.add(WatchlistEpisodeFragment())

        // Uses childFragmentManager and the view's lifecycle, so the pages are tied to this view
        // and not to the fragment instance.
        val adapter = ViewPagerAdapter(fragments, childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.watchlistViewPager.adapter = adapter

        // On first setup only, open the tab requested by the navigation arguments
        if (!viewModel.isScreenInitialized){
            // The first true flag wins; if openTvShowTab and openSeasonTab are both set, page 1
            // opens, and with no flag set the pager stays on page 0.
            when {
                args.openTvShowTab -> {
                    binding.watchlistViewPager.currentItem = 1
                }
                args.openSeasonTab -> {
                    binding.watchlistViewPager.currentItem = 2
                }
                args.openEpisodeTab -> {
                    binding.watchlistViewPager.currentItem = 3
                }
            }
            viewModel.isScreenInitialized = true
        }

        // Indexed by pager position, so the array needs at least four entries.
        val tabTitle = resources.getStringArray(R.array.watchlist_tab_list)
        // attach requires the pager adapter, so it has to follow the adapter assignment above.
        TabLayoutMediator(binding.tabLayout, binding.watchlistViewPager){
            tab, position ->
            tab.text = tabTitle[position]
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // With no custom view on the tab, the safe calls make this do nothing.
                tab?.customView?.isSelected = true
                // Applies the divider for the newly shown page from its saved scroll position,
                // because the collectors further down only update the divider for the current
                // page.
                when(tab?.position) {
                    0 -> {
                        setDividerVisibility(binding.tabLayout, viewModel.moviePosition.value)
                    }
                    1 -> {
                        setDividerVisibility(binding.tabLayout, viewModel.tvShowPosition.value)
                    }
                    2 -> {
                        setDividerVisibility(binding.tabLayout, viewModel.seasonPosition.value)
                    }
                    3 -> {
                        setDividerVisibility(binding.tabLayout, viewModel.episodePosition.value)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {

                R.id.grid_layout -> {
                    // The values are 2 for grid and 1 for linear; the collector below hides the
                    // menu item that matches the current value.
                    viewModel.viewType.value = 2
                    true
                }

                R.id.linear_layout -> {
                    viewModel.viewType.value = 1
                    true
                }

                R.id.confirm_clear_movie -> {
                    // Runs on the view's lifecycle scope, so the clear is cancelled if the view is
                    // destroyed before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch {
                        sharedViewModel.clearMovieWatchlist()
                    }
                    true
                }

                R.id.confirm_clear_tvshow -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        sharedViewModel.clearTvShowWatchlist()
                    }
                    true
                }

                R.id.confirm_clear_season -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        sharedViewModel.clearSeasonWatchlist()
                    }
                    true
                }

                R.id.confirm_clear_episode -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        sharedViewModel.clearEpisodeWatchlist()
                    }
                    true
                }

                else -> false
            }
        }

        // Visible and invisible menu options as necessary
        viewLifecycleOwner.lifecycleScope.launch {
            // Indexes 0 to 3 follow the page order, so every emission needs four lists;
            // collectLatest cancels the nested viewType collection whenever new lists arrive.
            sharedViewModel.allWatchList.collectLatest { allWatchlist ->
                binding.toolbar.menu.findItem(R.id.confirm_clear_movie).isVisible = allWatchlist[0].isNotEmpty()
                binding.toolbar.menu.findItem(R.id.confirm_clear_tvshow).isVisible = allWatchlist[1].isNotEmpty()
                binding.toolbar.menu.findItem(R.id.confirm_clear_season).isVisible = allWatchlist[2].isNotEmpty()
                binding.toolbar.menu.findItem(R.id.confirm_clear_episode).isVisible = allWatchlist[3].isNotEmpty()

                binding.toolbar.menu.findItem(R.id.clear_list).isVisible = allWatchlist[0].isNotEmpty() ||
                        allWatchlist[1].isNotEmpty() || allWatchlist[2].isNotEmpty() || allWatchlist[3].isNotEmpty()

                // This inner collection keeps running until the next allWatchList emission cancels
                // it, so layout changes are always judged against the newest lists.
                viewModel.viewType.collectLatest { viewType ->

                    val isWatchListNotEmpty: Boolean = if (allWatchlist[0].isEmpty() && allWatchlist[1].isEmpty() &&
                        allWatchlist[2].isEmpty()&& allWatchlist[3].isEmpty()) {
                        false
                    } else {
                        true
                    }

                    // For example, with viewType 2 and a non-empty movie list, grid is hidden and
                    // linear is shown; if all four lists are empty, both items are hidden.
                    if (viewType == 2) {
                        binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
                        binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = isWatchListNotEmpty

                    } else {
                        binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = isWatchListNotEmpty
                        binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
                    }
                }
            }
        }

        // Update the tab divider from the scroll position of each list
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector changes the divider only while its page is the current pager item.
            viewModel.moviePosition.collectLatest { pos ->
                if (binding.watchlistViewPager.currentItem == 0) setDividerVisibility(binding.tabLayout, pos)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tvShowPosition.collectLatest { pos ->
                if (binding.watchlistViewPager.currentItem == 1) setDividerVisibility(binding.tabLayout, pos)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.seasonPosition.collectLatest { pos ->
                if (binding.watchlistViewPager.currentItem == 2) setDividerVisibility(binding.tabLayout, pos)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.episodePosition.collectLatest { pos ->
                if (binding.watchlistViewPager.currentItem == 3) setDividerVisibility(binding.tabLayout, pos)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView() but before _binding is cleared, while the binding can
        // still be read.
        binding.watchlistViewPager.removeAllViewsInLayout()
        binding.tabLayout.removeAllViewsInLayout()
        _binding = null
    }

}

/*
 * Builds the history screen, with a toolbar, a tab strip and a four-page pager of movie, TV show,
 * season and episode history lists. HistoryViewModel is scoped to this fragment and holds four
 * things: a flag recording whether the opening tab was chosen, the grid or linear view type, and
 * one position flow per page that drives the tab divider. SharedViewModel is scoped to the
 * activity and supplies a pair of history lists, whose first and second halves gate the movie and
 * TV show clear actions; it also performs the clearing. onCreateView wires all of this up and
 * starts coroutines in the view's lifecycle scope, and onDestroyView drops the binding.
 */
package com.ellenex.mmdb.ui.dashboard.history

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
import com.ellenex.mmdb.databinding.FragmentHistoryBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryEpisodeFragment
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryMovieFragment
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistorySeasonFragment
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryTvShowFragment
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setDividerVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HistoryFragment: Hilt_HistoryFragment() {

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val args: HistoryFragmentArgs by navArgs()
    private val viewModel: HistoryViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentHistoryBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)

        // Tab titles are looked up by pager position, so this array's order must match the four
        // pages below.
        val tabList = resources.getStringArray(R.array.history_tab_list)
        val viewPageEntries = arrayListOf(
            HistoryMovieFragment(),
            HistoryTvShowFragment(),
            HistorySeasonFragment(),
            HistoryEpisodeFragment()
        )
        // The adapter uses childFragmentManager and the view's lifecycle, so the pages belong to
        // this fragment's current view.
        val viewPagerAdapter = ViewPagerAdapter(viewPageEntries, childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.historyListViewPager.adapter = viewPagerAdapter

        // The flag lives in the ViewModel, which outlives view recreation, so the navigation
        // arguments choose the opening tab only once. The checks run in order: if both
        // openTvShowTab and openSeasonTab are true, page 1 wins, and if none is true the pager
        // stays on page 0.
        if(!viewModel.isScreenInitialized) {
            if(args.openTvShowTab){
                binding.historyListViewPager.setCurrentItem(1)
            }else if(args.openSeasonTab){
                binding.historyListViewPager.setCurrentItem(2)
            }else if(args.openEpisodeTab){
                binding.historyListViewPager.setCurrentItem(3)
            }
            viewModel.isScreenInitialized = true
        }

        TabLayoutMediator(binding.tabLayout, binding.historyListViewPager){ tab, position ->
            tab.text = tabList[position]
        }.attach()

        // Indices 0 to 3 follow the pager order. When a tab is selected, the divider takes the
        // latest value of that page's position flow; a null tab makes selected null, so nothing
        // changes.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only has an effect when the tab has a custom view; otherwise the safe call skips
                // it.
                tab?.customView?.isSelected = true
                val selected = tab?.position
                if(selected == 0) setDividerVisibility(binding.tabLayout, viewModel.moviePosition.value)
                if(selected == 1) setDividerVisibility(binding.tabLayout, viewModel.tvShowPosition.value)
                if(selected == 2) setDividerVisibility(binding.tabLayout, viewModel.seasonPosition.value)
                if(selected == 3) setDividerVisibility(binding.tabLayout, viewModel.episodePosition.value)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        } )

        // A handled item returns true to consume the click. Any other id, clear_list included,
        // returns false.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when(item.itemId){
                R.id.grid_layout -> {
                    // Value 2 marks the grid layout and 1 the linear one; the visibility logic
                    // further down reads the same values.
                    viewModel.viewType.value = 2
                    true
                }
                R.id.linear_layout -> {
                    viewModel.viewType.value = 1
                    true
                }
                R.id.confirm_clear_movie -> {
                    // Launched in the view's lifecycle scope, so the clear is cancelled if the
                    // view is destroyed before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch { sharedViewModel.clearMovieHistoryList() }
                    true
                }
                R.id.confirm_clear_tvshow -> {
                    viewLifecycleOwner.lifecycleScope.launch { sharedViewModel.clearTvShowHistory() }
                    true
                }
                else -> {false}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the inner view-type collection whenever a new pair of lists
            // arrives and restarts it with that pair. For example, an empty movie list and a TV
            // show list of 2 items with viewType 2 hide confirm_clear_movie and grid_layout, and
            // show confirm_clear_tvshow, clear_list and linear_layout.
            sharedViewModel.allHistoryList.collectLatest { list ->
                binding.toolbar.menu.findItem(R.id.confirm_clear_movie).isVisible = list.first.isNotEmpty()
                binding.toolbar.menu.findItem(R.id.confirm_clear_tvshow).isVisible = list.second.isNotEmpty()
                binding.toolbar.menu.findItem(R.id.clear_list).isVisible = list.first.isNotEmpty() || list.second.isNotEmpty()
                // Only the layout switch that is not currently active is offered
                viewModel.viewType.collectLatest { viewType ->
                    if(viewType == 2) {
                        binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
                        binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = list.first.isNotEmpty() || list.second.isNotEmpty()
                    } else {
                        binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = list.first.isNotEmpty() || list.second.isNotEmpty()
                        binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
                    }
                }
            }
        }

        // Each flow sets the divider when it emits, but only while its page is the one showing.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own coroutine, because a collection that never completes would
            // block any flow collected after it in the same coroutine.
            viewModel.moviePosition.collectLatest { position ->
                if(binding.historyListViewPager.currentItem == 0) setDividerVisibility(binding.tabLayout, position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tvShowPosition.collectLatest { position ->
                if(binding.historyListViewPager.currentItem == 1) setDividerVisibility(binding.tabLayout, position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.seasonPosition.collectLatest { position ->
                if(binding.historyListViewPager.currentItem == 2) setDividerVisibility(binding.tabLayout, position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.episodePosition.collectLatest { position ->
                if(binding.historyListViewPager.currentItem == 3) setDividerVisibility(binding.tabLayout, position)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the child views of the pager and the tab strip while the binding is still
        // reachable.
        binding.historyListViewPager.removeAllViewsInLayout()
        binding.tabLayout.removeAllViewsInLayout()
        // Coroutines launched in viewLifecycleOwner's scope are cancelled when the view is
        // destroyed, so the collectors stop before they could read the now-null binding.
        _binding = null
    }
}

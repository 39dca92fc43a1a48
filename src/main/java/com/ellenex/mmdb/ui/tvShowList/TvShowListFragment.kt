/*
 * Hosts five TV show list pages in a swipeable pager with a matching tab row, all wired up in
 * onCreateView, and shares state with TvshowListViewModel. Selecting a tab sets the divider from
 * that list's stored scroll position and writes the matching TvshowList into goToTab. A collector
 * on goToTab then moves the pager and resets the value to DISCOVER. Each list's scroll-position
 * flow also drives the divider, but only while its page is current. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.tvShowList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvShowListBinding
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowList
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.AiringTodayTvshowFragment
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.DiscoverTvShowFragment
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.PopularTvShowFragment
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.ThisWeekTvshowFragment
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.TopRatedTvshowFragment
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setDividerVisibility
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TvShowListFragment : Hilt_TvShowListFragment() {

    private var _binding: FragmentTvShowListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so every collector and listener here reads and writes the same
     * ViewModel instance.
     */
    private val viewModel: TvshowListViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvShowListBinding.inflate(inflater, container, false)
        setBottomNavVisibility(true)

        // Titles are matched to pages by index, so their order must follow fragmentList and the
        // array needs at least five entries. The mediator reads tabLayoutItem[position] for
        // positions 0 to 4.
        val tabLayoutItem = resources.getStringArray(R.array.tvshow_list)
        val fragmentList = arrayListOf<Fragment>(
            DiscoverTvShowFragment(),
            PopularTvShowFragment(),
            AiringTodayTvshowFragment(),
            ThisWeekTvshowFragment(),
            TopRatedTvshowFragment()
        )

        // Using childFragmentManager and the view lifecycle ties the page fragments to this
        // fragment's view rather than to the activity.
        val adapter = ViewPagerAdapter(
            fragmentList,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        binding.tvshowListViewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.tvshowListViewPager) { tab, position ->
            tab.text = tabLayoutItem[position]
            // The tag holds the title so onTabSelected can find the page by string. If two titles
            // were equal, the first matching branch in the when would always win.
            tab.tag = tabLayoutItem[position]
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true
                when (tab?.tag) {
                    // Only the Discover branch turns the bottom navigation on; the other branches
                    // leave it as it is.
                    tabLayoutItem[0] -> {
                        setBottomNavVisibility(true)
                        setDividerVisibility(
                            binding.tabLayout,
                            viewModel.discoverScrollPosition.value
                        )
                        viewModel.goToTab.value = TvshowList.DISCOVER
                    }
                    tabLayoutItem[1] -> {
                        setDividerVisibility(
                            binding.tabLayout,
                            viewModel.popularScrollPosition.value
                        )
                        viewModel.goToTab.value = TvshowList.POPULAR
                    }
                    tabLayoutItem[2] -> {
                        setDividerVisibility(
                            binding.tabLayout,
                            viewModel.airingTodayScrollPosition.value
                        )
                        viewModel.goToTab.value = TvshowList.AIRING_TODAY
                    }
                    // The THIS_WEEK tab takes its divider state from onTheAirScrollPosition.
                    tabLayoutItem[3] -> {
                        setDividerVisibility(
                            binding.tabLayout,
                            viewModel.onTheAirScrollPosition.value
                        )
                        viewModel.goToTab.value = TvshowList.THIS_WEEK
                    }
                    tabLayoutItem[4] -> {
                        setDividerVisibility(
                            binding.tabLayout,
                            viewModel.topRatedScrollPosition.value
                        )
                        viewModel.goToTab.value = TvshowList.TOP_RATED
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Any true value is written straight back to false, so the collector sees true at most
            // once per signal and then a false it ignores.
            viewModel.scrollBackButton.collectLatest {
                if (it){
                    viewModel.scrollBackButton.value = false
                }
            }
        }

        // Every list's scroll position drives the same divider, but only while its page is the
        // one showing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.discoverScrollPosition.collectLatest {
                // currentItem 0 is the Discover page, so scroll updates from hidden pages never
                // change the shared divider.
                if (binding.tvshowListViewPager.currentItem == 0) setDividerVisibility(binding.tabLayout, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.popularScrollPosition.collectLatest {
                if (binding.tvshowListViewPager.currentItem == 1) setDividerVisibility(binding.tabLayout, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.airingTodayScrollPosition.collectLatest {
                if (binding.tvshowListViewPager.currentItem == 2) setDividerVisibility(binding.tabLayout, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onTheAirScrollPosition.collectLatest {
                if (binding.tvshowListViewPager.currentItem == 3) setDividerVisibility(binding.tabLayout, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.topRatedScrollPosition.collectLatest {
                if (binding.tvshowListViewPager.currentItem == 4) setDividerVisibility(binding.tabLayout, it)
            }
        }

        // Moves the pager to the requested tab, then resets the request
        viewLifecycleOwner.lifecycleScope.launch {
            // DISCOVER doubles as "no pending request", so a DISCOVER value never moves the pager.
            // For example, selecting tab 2 sets AIRING_TODAY. The pager then goes to that value's
            // position and goToTab returns to DISCOVER, which the collector ignores on the next
            // emission.
            viewModel.goToTab.collectLatest {
                if (it != TvshowList.DISCOVER) {
                    binding.tvshowListViewPager.setCurrentItem(it.position, true)
                    viewModel.goToTab.value = TvshowList.DISCOVER
                }
            }
        }



        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Child views are cleared while the binding is still set; once _binding is null, any call
        // to binding throws.
        binding.tvshowListViewPager.removeAllViewsInLayout()
        binding.tabLayout.removeAllViewsInLayout()
        _binding = null
    }
}

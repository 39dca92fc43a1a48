/*
 * Shows trending people in a two-page pager, with the day list at position 0 and the week list at
 * position 1. The tabs are labelled from a string array, and the first page shown comes from a
 * navigation argument. The view model holds each page's scroll position, the list view type and a
 * scroll-back flag. The fragment collects these flows for as long as its view exists, using them
 * to toggle the tab divider, re-expand the app bar and swap the toolbar's layout menu items. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTrendingPeopleBinding
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleDayFragment
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleWeekFragment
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
class TrendingPeopleFragment : Hilt_TrendingPeopleFragment() {
    private val viewModel: TrendingPeopleViewModel by viewModels()
    private var _binding: FragmentTrendingPeopleBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private val args: TrendingPeopleFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrendingPeopleBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)


        // Labels are looked up by pager position, so the array order must match the fragment list
        // order: day first, week second.
        val tabList = resources.getStringArray(R.array.time_window_list)

        val list = arrayListOf<Fragment>(TrendingPeopleDayFragment(), TrendingPeopleWeekFragment())

        val adapter = ViewPagerAdapter(list, childFragmentManager, viewLifecycleOwner.lifecycle)

        binding.peopleListViewPager.adapter = adapter

        // The enum ordinal picks the starting page, so its order must match the fragment list; for
        // example, ordinal 1 opens the week page.
        binding.peopleListViewPager.currentItem = args.windowTime.ordinal

        TabLayoutMediator(binding.tabLayout, binding.peopleListViewPager){
            tab, position ->
            tab.text = tabList[position]
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object:
            TabLayout.OnTabSelectedListener {
            // Each page keeps its own scroll position, so the divider is recomputed from the newly
            // selected page's stored value.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true
                if (tab != null) {
                    if (tab.position == 0) {
                        setDividerVisibility(
                            binding.tabLayout,
                            viewModel.dayScrollPosition.value
                        )
                    } else if (tab.position == 1) {
                        setDividerVisibility(
                            binding.tabLayout,
                            viewModel.weekScrollPosition.value
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.toolbar.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.grid_layout -> {
                    // The value 2 means grid and 1 means linear; the collector below treats any
                    // value other than 2 as linear.
                    viewModel.viewType.value = 2
                    true
                }
                R.id.linear_layout -> {
                    viewModel.viewType.value = 1
                    true
                }
                else -> false
            }
        }

        // The flag works as a one-shot request: after the app bar expands it is reset to false, so
        // it does not fire again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollBackButton.collectLatest {
                if (it){
                    binding.appBarLayout.setExpanded(true)
                    viewModel.scrollBackButton.value = false
                }
            }
        }

        // The day and week position flows both drive the same divider, so the most recent emission
        // from either page sets it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dayScrollPosition.collectLatest {
                setDividerVisibility(binding.tabLayout, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.weekScrollPosition.collectLatest {
                setDividerVisibility(binding.tabLayout, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the option to switch to the other layout stays visible, so in grid mode the
            // menu offers linear, and the reverse.
            viewModel.viewType.collectLatest {
                if(it==2) {
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = true
                } else {
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = true
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the divider on return: page 1 uses the week position, and any other page uses
        // the day position.
        setDividerVisibility(
            binding.tabLayout,
            if (binding.peopleListViewPager.currentItem == 1) viewModel.weekScrollPosition.value
            else viewModel.dayScrollPosition.value
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.peopleListViewPager.removeAllViewsInLayout()
        binding.tabLayout.removeAllViewsInLayout()
        // Clearing the binding releases the destroyed view hierarchy; any later use of binding
        // throws.
        _binding = null
    }
}

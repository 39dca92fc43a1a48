/*
 * Shows trending TV shows on two pages, day and week, in a tabbed pager. The starting page comes
 * from the navigation arguments, but only the first time this view model builds the screen.
 * Toolbar menu clicks write a layout type into the view model. Coroutines collect the view model's
 * flows to swap the visible menu item, expand the app bar and set the tab divider from the active
 * list's scroll position. The binding is only usable between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTrendingTvBinding
import com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvDayFragment
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvWeekFragment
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
class TrendingTvFragment : Hilt_TrendingTvFragment() {

  private var _binding: FragmentTrendingTvBinding? = null
  /**
   * Throws if read before inflate or after onDestroyView sets the backing field to null.
   */
  private val binding get() = _binding!!
  private val viewModel: TrendingTvViewModel by viewModels()
  private val args: TrendingTvFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentTrendingTvBinding.inflate(inflater, container, false)


    setUpToolBar(binding.toolbar)
    setExpandedAppBar(binding.appBarLayout)
    setBottomNavVisibility(false)

    val viewPagerTitles = resources.getStringArray(R.array.time_window_list)
    val viewPagerAdapter = ViewPagerAdapter(
      arrayListOf(TrendingTvDayFragment(), TrendingTvWeekFragment()), childFragmentManager, viewLifecycleOwner.lifecycle
    )

    binding.tvListViewPager.adapter = viewPagerAdapter

    // The view model outlives view recreation, so this flag makes the navigation argument choose
    // the page only once. Later recreations leave currentItem alone here.
    if (!viewModel.isScreenInitialized) {
      viewModel.isScreenInitialized = true
      // The page index is windowTime's enum ordinal. Ordinal 0 opens the day page and 1 the week
      // page, in the order of the fragment list above.
      binding.tvListViewPager.currentItem = args.windowTime.ordinal
    }

    // Titles are looked up by page position, so the string array needs at least two entries.
    TabLayoutMediator(binding.tabLayout, binding.tvListViewPager) { tab, position ->
      tab.text = viewPagerTitles[position]
    }.attach()


    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.isSelected = true
        // When the tab changes, the divider follows the newly shown list's last scroll position:
        // tab 0 uses day, tab 1 uses week.
        if (tab?.position == 0) {
          setDividerVisibility(binding.tabLayout, viewModel.dayScrollPosition.value)
        } else if (tab?.position == 1) {
          setDividerVisibility(binding.tabLayout, viewModel.weekScrollPosition.value)
        }
      }
      override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.isSelected = false
      }
      override fun onTabReselected(tab: TabLayout.Tab?) {}
    })

    binding.toolbar.setOnMenuItemClickListener {
      return@setOnMenuItemClickListener when (it.itemId) {
        (R.id.grid_layout) -> {
          // viewType 2 means grid and 1 means linear; the viewType collector below reads the same
          // codes.
          viewModel.viewType.value = 2
          true
        }
        (R.id.linear_layout) -> {
          viewModel.viewType.value = 1
          true
        }
        else -> {
          false
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.scrollBackButton
        .collectLatest { boolean ->
          if (boolean == true) {
            binding.appBarLayout.setExpanded(true)
            // Clearing the flag after expanding means a later true is a fresh value, so each
            // request expands the app bar again.
            viewModel.scrollBackButton.value = false
          }
        }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.dayScrollPosition
        .collectLatest { scrollPosition ->
          setDividerVisibility(binding.tabLayout, scrollPosition)
        }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.weekScrollPosition
        .collectLatest { scrollPosition ->
          setDividerVisibility(binding.tabLayout, scrollPosition)
        }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.viewType
        .collectLatest { viewType ->
          if (viewType == 2) {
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
    // Restores the divider on resume from the selected tab's stored position: tab 1 uses week, and
    // any other position uses day.
    if (binding.tabLayout.selectedTabPosition == 1) {
      setDividerVisibility(binding.tabLayout, viewModel.weekScrollPosition.value)
    } else {
      setDividerVisibility(binding.tabLayout, viewModel.dayScrollPosition.value)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Child views are cleared before the binding is released, because the binding cannot be used
    // after that.
    binding.tvListViewPager.removeAllViewsInLayout()
    binding.tabLayout.removeAllViewsInLayout()
    _binding = null
  }
}

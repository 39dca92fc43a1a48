/*
 * Builds a tabbed screen of trending movies with a day page and a week page in a view pager, plus
 * a toolbar, tabs and a collapsing app bar. The view model holds the state the pages share: both
 * scroll positions, the layout type and a scroll-back flag. Coroutines tied to the view lifecycle
 * collect those flows to update the tab divider, the app bar and the toolbar menu. The binding
 * exists only between onCreateView and onDestroyView, and the pager needs its adapter before its
 * starting page is set.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTrendingMovieBinding
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieDayFragment
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieWeekFragment
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setDividerVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TrendingMovieFragment : Hilt_TrendingMovieFragment() {

    /**
     * Scoped to this fragment, so isScreenInitialized and the flows keep their values when the
     * view is destroyed and rebuilt.
     */
    private val viewModel: TrendingMovieViewModel by viewModels()
    private val args: TrendingMovieFragmentArgs by navArgs()

    private var _binding: FragmentTrendingMovieBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding
        get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrendingMovieBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)

        // Entries are indexed by pager position, so the array needs at least two entries or the
        // tab labelling below goes out of range.
        val tabLabels: Array<String> = resources.getStringArray(R.array.time_window_list)

        val list = arrayListOf(
            TrendingMovieDayFragment(),
            TrendingMovieWeekFragment()
        )


        // Uses the child fragment manager and the view's lifecycle, so the page fragments belong
        // to this fragment's view.
        val adapter = ViewPagerAdapter(
            list,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )

        binding.movieListViewPager.adapter = adapter

        // The navigation argument picks the first page only once. An ordinal of 1 opens the week
        // page. When the view is rebuilt later, the page is not forced back to that argument.
        if (!viewModel.isScreenInitialized) {
            viewModel.isScreenInitialized = true
            binding.movieListViewPager.setCurrentItem(args.windowTime.ordinal)
        }

        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.movieListViewPager
        ) { tab, position ->
            tab.text = tabLabels[position]
        }
        mediator.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true

                // Repaints the divider from the stored scroll position of the page just selected.
                // Positions other than 0 and 1 change nothing.
                when (tab?.position) {
                    0 -> setDividerVisibility(binding.tabLayout, viewModel.dayScrollPosition.value)
                    1 -> setDividerVisibility(binding.tabLayout, viewModel.weekScrollPosition.value)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // View types: 2 = grid, 1 = linear
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.grid_layout -> {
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
        viewLifecycleOwner.lifecycleScope.launch {
            // Works as a one-shot signal. After true expands the app bar, resetting the flag to
            // false emits again, and that emission is ignored.
            viewModel.scrollBackButton.collectLatest {
                if (it) {
                    binding.appBarLayout.setExpanded(true)
                    viewModel.scrollBackButton.value = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission from either page updates the same tab divider.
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
            viewModel.viewType.collectLatest {
                // Only the option for the other layout is shown. Any value other than 2 is treated
                // as linear.
                if (it == 2) {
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

        // Chooses the week position when page 1 is current and the day position otherwise, so the
        // divider matches the visible page again.
        setDividerVisibility(binding.tabLayout, if (binding.movieListViewPager.currentItem == 1) viewModel.weekScrollPosition.value else viewModel.dayScrollPosition.value)
    }
    override fun onDestroyView() {
        super.onDestroyView()

        binding.movieListViewPager.removeAllViewsInLayout()
        binding.tabLayout.removeAllViewsInLayout()


        // Cleared last, because the two calls above still read the binding.
        _binding = null
    }
}

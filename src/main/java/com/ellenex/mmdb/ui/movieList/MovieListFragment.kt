/*
 * Hosts five movie list pages in a swipeable pager with a linked tab strip, and keeps a divider
 * under the tabs in step with how far the visible page's list is scrolled. When a tab is selected,
 * the fragment reads that page's saved scroll position from the view model to set the divider. It
 * also writes the matching MovieList value into goToTab. A collector on goToTab moves the pager to
 * that value's position and then resets it to DISCOVER, which serves as the idle value. Five more
 * collectors apply scroll-position changes only while their page is current.
 */
package com.ellenex.mmdb.ui.movieList

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieListBinding
import com.ellenex.mmdb.ui.movieList.viewModel.MovieList
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.DiscoverMovieFragment
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.NowPlayingFragment
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.PopularMovieFragment
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.TopRatedFragment
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.UpcomingMovieFragment
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setDividerVisibility
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MovieListFragment : Hilt_MovieListFragment() {

    /**
     * Created with viewModels(); holds the scroll positions and the goToTab request that this
     * fragment reads and writes below.
     */
    private val viewModel: MovieListViewModel by viewModels()
    private var _binding: FragmentMovieListBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * after _binding is cleared throws.
     */
    private val binding get() = _binding!!

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieListBinding.inflate(inflater, container, false)
        setBottomNavVisibility(true)

        //Set up viewPager and it's adapter
        val tabList = resources.getStringArray(R.array.movie_list)
        // The order must match the titles in tabList and the page indices 0 to 4 checked below.
        // The string array needs at least five entries because the mediator asks for a title for
        // every page.
        val fragmentList = arrayListOf<Fragment>(
            DiscoverMovieFragment(),
            PopularMovieFragment(),
            NowPlayingFragment(),
            UpcomingMovieFragment(),
            TopRatedFragment()
        )

        val adapter = ViewPagerAdapter(
            fragmentList,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        binding.movieListViewPager.adapter = adapter

        //Set up tabLayout with TabLayoutMediator
        TabLayoutMediator(
            binding.tabLayout,
            binding.movieListViewPager
        ) { tab, position ->
            tab.text = tabList[position]
            // The tag holds the title so onTabSelected can tell tabs apart by string equality; if
            // two titles were equal, the first matching branch would win.
            tab.tag = tabList[position]
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Called when a tab is selected
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true
                // A null tab, or a tag that matches none of the titles, selects no branch, so
                // nothing changes.
                when (tab?.tag) {
                    tabList[0] -> {
                        //shows the Bottom Nav and updates the divider for the Discover tab
                        this@MovieListFragment.setBottomNavVisibility(true)
                        this@MovieListFragment.setDividerVisibility(
                            binding.tabLayout,viewModel.discoverScrollPosition.value)
                        // The goToTab collector ignores DISCOVER, so this write moves no page and
                        // only clears any pending request.
                        viewModel.goToTab.value = MovieList.DISCOVER
                    }
                    tabList[1] -> {
                        this@MovieListFragment.setDividerVisibility(
                            binding.tabLayout, viewModel.popularScrollPosition.value)
                        // Example: selecting the second tab writes POPULAR. The collector below
                        // then pages to POPULAR's position and writes DISCOVER back.
                        viewModel.goToTab.value = MovieList.POPULAR
                    }
                    tabList[2] -> {
                        this@MovieListFragment.setDividerVisibility(
                            binding.tabLayout,viewModel.nowPlayingScrollPosition.value)
                        viewModel.goToTab.value = MovieList.NOW_PLAYING
                    }
                    tabList[3] -> {
                        this@MovieListFragment.setDividerVisibility(
                            binding.tabLayout,viewModel.upcomingScrollPosition.value)
                        viewModel.goToTab.value = MovieList.UPCOMING
                    }
                    tabList[4] -> {
                        this@MovieListFragment.setDividerVisibility(
                            binding.tabLayout, viewModel.topRatedScrollPosition.value)
                        viewModel.goToTab.value = MovieList.TOP_RATED
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        viewLifecycleOwner.lifecycleScope.launch{
            viewModel.scrollBackButton.collectLatest { boolean ->
                if (boolean) {
                    viewModel.scrollBackButton.value = false
                }
            }
        }

        // Each of these collectors runs in the view lifecycle scope, so it is cancelled when the
        // view is destroyed. Scroll updates for a page that is not on screen are dropped. The
        // divider catches up from the stored value when that tab is selected.
        viewLifecycleOwner.lifecycleScope.launch{
            viewModel.discoverScrollPosition.collectLatest { position ->
                if (binding.movieListViewPager.currentItem == 0) this@MovieListFragment.setDividerVisibility(binding.tabLayout, position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch{
            // Same rule for page index 1; each index must match this flow's place in fragmentList.
            viewModel.popularScrollPosition.collectLatest { position ->
                if (binding.movieListViewPager.currentItem == 1) this@MovieListFragment.setDividerVisibility(binding.tabLayout, position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch{
            viewModel.nowPlayingScrollPosition.collectLatest { position ->
                if (binding.movieListViewPager.currentItem == 2) this@MovieListFragment.setDividerVisibility(binding.tabLayout, position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch{
            viewModel.upcomingScrollPosition.collectLatest { position ->
                if (binding.movieListViewPager.currentItem == 3) this@MovieListFragment.setDividerVisibility(binding.tabLayout, position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch{
            viewModel.topRatedScrollPosition.collectLatest { position ->
                if (binding.movieListViewPager.currentItem == 4) this@MovieListFragment.setDividerVisibility(binding.tabLayout, position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A value other than DISCOVER is a one-shot request. The pager animates to
            // tab.position, then the value is reset to DISCOVER to mark the request as handled.
            viewModel.goToTab.collectLatest { tab ->
                if (tab != MovieList.DISCOVER) {
                    binding.movieListViewPager.setCurrentItem(tab.position, true)
                    viewModel.goToTab.value = MovieList.DISCOVER
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the pager and tab views while the binding is still set. This must run before
        // _binding is nulled, because binding throws afterward.
        binding.movieListViewPager.removeAllViewsInLayout()
        binding.tabLayout.removeAllViewsInLayout()
        // Drops the reference to the view tree so the destroyed views are not kept alive while the
        // fragment instance remains.
        _binding = null
    }
}

/*
 * Shows the user's ratings as three swipeable tabs (movies, TV shows, episodes) when
 * MyApplication.user is set and is not a User.MmdbUser, and a placeholder screen in every other
 * case. onCreateView builds the pager and tabs, then starts coroutines tied to the view lifecycle
 * that collect RatedViewModel flows (layout type, scroll-back requests, per-tab positions, delete
 * requests) and SharedViewModel events. A delete request opens a confirmation dialog whose confirm
 * action forwards the deletion to the activity-scoped SharedViewModel. SharedViewModel rating
 * events make RatedViewModel refresh only the matching list.
 */
package com.ellenex.mmdb.ui.dashboard.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMyRatingsBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedEpisodeTmdbFragment
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedMovieTmdbFragment
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedTvShowTmdbFragment
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setDividerVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.extensions.showRatingDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects the fragment through the Hilt_MyRatingsFragment superclass named in this form of
 * the annotation, which supplies the view models below.
 */
@AndroidEntryPoint(Fragment::class)
class MyRatingsFragment : Hilt_MyRatingsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMyRatingsBinding? = null
    /**
     * Throws a NullPointerException if read outside the view lifecycle, for example from a
     * coroutine that outlives the view.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment.
     */
    private val viewModel by viewModels<RatedViewModel>()
    /**
     * Scoped to the host activity, so other screens in the same activity see the same instance and
     * its events.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMyRatingsBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)

        setExpandedAppBar(binding.appBarLayout)

        setBottomNavVisibility(false)

        val user = MyApplication.user

        // A null user or an MmdbUser skips this block and falls through to the placeholder setup
        // at the end.
        if (user != null && user !is User.MmdbUser) {
            // List order fixes the tab positions: 0 movies, 1 TV shows, 2 episodes, matching the
            // tab listener below and the order expected of rated_tab_list.
            val pageList = arrayListOf(
                RatedMovieTmdbFragment(),
                RatedTvShowTmdbFragment(),
                RatedEpisodeTmdbFragment()
            )

            // childFragmentManager and the view lifecycle tie the page fragments to this
            // fragment's view rather than to the activity.
            val adapter = ViewPagerAdapter(
                fragmentList = pageList,
                supportFragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle
            )

            binding.watchlistViewPager.adapter = adapter

            // The string array needs at least three entries, or indexing by tab position throws.
            val tabArray = resources.getStringArray(R.array.rated_tab_list)
            TabLayoutMediator(binding.tabLayout, binding.watchlistViewPager) { tab, position ->
                tab.text = tabArray[position]
            }.attach()

            // On a switch, the divider is recomputed from the saved position of the newly shown
            // page; selecting tab 1, for example, uses tvShowPosition.value.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.isSelected = true
                    when (tab?.position) {
                        0 -> setDividerVisibility(
                            binding.tabLayout,
                            viewModel.moviePosition.value
                        )

                        1 -> setDividerVisibility(
                            binding.tabLayout,
                            viewModel.tvShowPosition.value
                        )

                        2 -> setDividerVisibility(
                            binding.tabLayout,
                            viewModel.episodePosition.value
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // viewType 1 means linear layout and 2 means grid; any other menu item is left
            // unhandled by returning false.
            binding.toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.linear_layout -> {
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

            // One-shot request: after expanding the app bar the flag is set back to false, so a
            // later true can trigger it again.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.scrollBackButton.collectLatest {
                    if (it) {
                        binding.appBarLayout.setExpanded(true)
                        viewModel.scrollBackButton.value = false
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.viewType.collectLatest {
                    // Only the option for switching to the other layout is shown: with viewType 1
                    // the grid item is visible, with 2 the linear item.
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = it == 1
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = it == 2
                }
            }

            // Each of the three position collectors updates the divider whenever its flow emits,
            // whichever tab is on screen.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.moviePosition.collectLatest {
                    setDividerVisibility(binding.tabLayout, it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.tvShowPosition.collectLatest {
                    setDividerVisibility(binding.tabLayout, it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.episodePosition.collectLatest {
                    setDividerVisibility(binding.tabLayout, it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Only the list matching the event type is refreshed; other events are ignored.
                sharedViewModel.viewEvent.collectLatest {
                    when (it) {
                        is SharedViewModel.ViewEvent.RatedMovie -> viewModel.refreshTmdbRatedMovies()
                        is SharedViewModel.ViewEvent.RatedTvShow -> viewModel.refreshTmdbRatedTvShows()
                        is SharedViewModel.ViewEvent.RatedEpisode -> viewModel.refreshTmdbRatedEpisodes()
                        else -> {}
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Each delete request asks for confirmation first; nothing is deleted if the
                // dialog is dismissed.
                viewModel.viewEvent.collectLatest {
                    when (it) {
                        is RatedViewModel.ViewEvent.DeleteMovieRating -> {
                            val dialogTitle = getString(R.string.delete_rating)

                            val warningMessage =
                                getString(R.string.delete_rating_warning, it.movieName)

                            showRatingDialog(
                                title = dialogTitle,
                                description = warningMessage,
                                isCancelable = true
                            ) {
                                // Runs in the fragment's lifecycleScope instead of the view's, so
                                // it lasts until the fragment itself is destroyed.
                                lifecycleScope.launch {
                                    sharedViewModel.deleteMovieRating(it.movieId)
                                }
                            }
                        }

                        is RatedViewModel.ViewEvent.DeleteTvShowRating -> {
                            val dialogTitle = getString(R.string.delete_rating)

                            val warningMessage =
                                getString(R.string.delete_rating_warning, it.showName)

                            showRatingDialog(
                                title = dialogTitle,
                                description = warningMessage,
                                isCancelable = true
                            ) {
                                lifecycleScope.launch {
                                    sharedViewModel.deleteTvShowRating(it.showId)
                                }
                            }
                        }

                        is RatedViewModel.ViewEvent.DeleteEpisodeRating -> {
                            val dialogTitle = getString(R.string.delete_rating)

                            // The episode warning has no name argument, unlike the movie and TV
                            // show messages.
                            val warningMessage = getString(
                                R.string.delete_rating_episode_warning
                            )

                            showRatingDialog(
                                title = dialogTitle,
                                description = warningMessage,
                                isCancelable = true
                            ) {
                                lifecycleScope.launch {
                                    sharedViewModel.deleteEpisodeRating(
                                        it.showId,
                                        it.seasonNumber,
                                        it.episodeNumber
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

            // Returning here keeps the placeholder setup below from hiding the tabs.
            return binding.root
        }

        // No user or an MMDB user: show the placeholder screen instead of the TMDB tabs
        binding.mmdbUserScreen.visibility = View.VISIBLE
        // The pager and tabs stay empty in this mode.
        binding.watchlistViewPager.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        // The grid toggle is hidden because there are no lists to switch.
        binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager and tab views are cleared while the binding is still set, because the binding
        // getter throws once _binding is null.
        binding.watchlistViewPager.removeAllViewsInLayout()
        binding.tabLayout.removeAllViewsInLayout()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }
}

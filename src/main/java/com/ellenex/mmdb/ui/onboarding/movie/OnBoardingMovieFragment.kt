/*
 * Decides at creation whether onboarding is needed, then runs one of two flows in the same layout.
 * On first launch it shows a three-column grid of paged trending movies. Each item's callbacks add
 * or remove watchlist entries through the activity-scoped shared view model, and the continue
 * button leads to TV show onboarding. Otherwise it reads the old TV show history and, if any
 * exists, signs out and streams migration counts into the view model's progress. A second
 * collector turns that progress into a percentage and, at completion, clears the old list, sets
 * the migrated flag and goes home.
 */
package com.ellenex.mmdb.ui.onboarding.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentOnBoardingMovieBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class OnBoardingMovieFragment : Hilt_OnBoardingMovieFragment() {
    private var _binding: FragmentOnBoardingMovieBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<OnBoardingMovieViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Stays null unless the first-launch screen builds it, so the migration path never touches it
     * and all uses go through safe calls.
     */
    private var pagingAdapter: OnboardingMoviePagingAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both checks must be true to skip onboarding; a null appPreferences makes each comparison
        // false, so the fragment stays.
        if (MyApplication.appPreferences?.isFirstLaunch == false && MyApplication.appPreferences?.hasMigratedShowHistory() == true)
            goToHome()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentOnBoardingMovieBinding.inflate(inflater, container, false)
        setBottomNavVisibility(false)

        // The migrated flag is set up front here, so once first launch is no longer flagged,
        // onCreate sends later starts straight home.
        if (MyApplication.appPreferences?.isFirstLaunch == true) {
            MyApplication.appPreferences?.setMigratedShowHistory()
            showFirstLaunchScreen()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // firstOrNull waits for one emission from the stored history flow and yields null
                // if the flow completes without one; null and empty lists are treated alike below.
                val oldHistoryList = sharedViewModel.tvShowHistoryList.getOldHistoryList.firstOrNull()
                // Go to show migration screen if list is neither null nor empty
                if (oldHistoryList.isNullOrEmpty()) {
                    // If list is empty go straight home
                    MyApplication.appPreferences?.setMigratedShowHistory()
                    goToHome()
                } else tvShowHistoryMigrationScreen(oldHistoryList)
            }
        }

        return binding.root
    }

    private fun showFirstLaunchScreen() {
        binding.coordinatorLayout.visibility = View.VISIBLE
        binding.continueBtn.visibility = View.VISIBLE

        pagingAdapter =
            OnboardingMoviePagingAdapter(
                { movie -> addToWatchlist(movie) },
                { movieId -> removeFromWatchlist(movieId) },
            )


        binding.movieOnboardingRecycleView.apply {
            adapter = pagingAdapter
            // Three vertical columns; the gap strategy lets items shift between spans to fill
            // holes left by uneven item heights.
            layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Set trailing divider visibility
        binding.movieOnboardingRecycleView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.movieOnboardingRecycleView.getChildAt(0) != null) {
                // If top of first item in view is current position (aka is completely visible) and view is scrolled to top hide divider
                if (binding.movieOnboardingRecycleView.scrollY == 0 && binding.movieOnboardingRecycleView.getChildAt(0).top == 0)
                    binding.divider.visibility = View.GONE
                else
                    binding.divider.visibility = View.VISIBLE
            }
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            // Asks the paging adapter to reload the trending list from its first page after a
            // failed load.
            pagingAdapter?.refresh()
        }

        binding.continueBtn.setOnClickListener {
            findNavController().safeNavigate(
                OnBoardingMovieFragmentDirections.actionOnBoardingMovieFragmentToOnBoardingTvShowFragment(),
                R.id.onBoardingTvShowFragment
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a new PagingData arrives, so only
            // the newest stream feeds the adapter.
            viewModel.trendingWeekMovies.collectLatest { pagedData ->
                pagingAdapter?.submitData(pagedData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect { loadState ->
                val refresh = loadState.refresh

                // The empty message appears only when the refresh has finished with zero items;
                // while loading, the list stays visible.
                if (refresh is LoadState.NotLoading) {
                    if (pagingAdapter?.itemCount == 0) {
                        binding.movieOnboardingRecycleView.visibility = View.GONE
                        binding.movieListEmpty.visibility = View.VISIBLE
                    } else {
                        binding.movieOnboardingRecycleView.visibility = View.VISIBLE
                        binding.movieListEmpty.visibility = View.GONE
                    }
                } else {
                    binding.movieOnboardingRecycleView.visibility = View.VISIBLE
                    binding.movieListEmpty.visibility = View.GONE
                }

                // On a refresh error the list is hidden as well, so only the network error layout
                // shows with its retry button.
                if (refresh is LoadState.Error) binding.movieOnboardingRecycleView.visibility = View.GONE

                binding.networkErrorLayout.networkError.isVisible = refresh is LoadState.Error
            }
        }
    }

    /**
     * Suspends the caller until the history-adding coroutine below finishes, because of the join
     * at the end.
     */
    private suspend fun tvShowHistoryMigrationScreen(oldHistoryList: List<StoredTvShowHistory>) {
        binding.coordinatorLayout.visibility = View.GONE
        binding.continueBtn.visibility = View.GONE
        binding.loadingScreen.visibility = View.VISIBLE
        Firebase.auth.signOut()
        MyApplication.user = null

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress.collectLatest { progress ->
                // Calculate percentage of total elements in list processed
                val percentageProgress = (progress.toDouble() / oldHistoryList.size * 100).toInt()

                binding.progressBar.progress = percentageProgress
                binding.progressPercentage.text = String.format(getString(R.string.percentage), percentageProgress)

                // Completion is detected only from the percentage, so clearing the old list and
                // setting the flag happen only after every item has been counted.
                if (percentageProgress == 100) {
                    sharedViewModel.tvShowHistoryList.clearList()
                    MyApplication.appPreferences?.setMigratedShowHistory()
                    goToHome()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.addOldTvShowToHistory(oldHistoryList).collectLatest {
                // Each emitted count is added to the running progress, which the collector above
                // turns into a percentage.
                viewModel.progress.value += it
            }
        }.join()
    }

    private fun addToWatchlist(movie: StoredMovie) {
        // Runs in the fragment's lifecycleScope rather than the view's, so the call is not
        // cancelled when only the view is destroyed.
        lifecycleScope.launch {
            sharedViewModel.addMovieToWatchlist(movie, false)
        }
    }

    private fun removeFromWatchlist(movieId: Int) {
        lifecycleScope.launch {
            sharedViewModel.removeMovieFromWatchlist(movieId, false)
        }
    }

    fun goToHome() {
        findNavController().safeNavigate(
            OnBoardingMovieFragmentDirections.actionOnBoardingMovieFragmentToHomeFragment(),
            R.id.homeFragment
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}

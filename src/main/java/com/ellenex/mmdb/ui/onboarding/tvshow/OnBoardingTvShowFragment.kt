/*
 * Shows a three-column paged grid of trending TV shows during onboarding, lets the user tick
 * shows, and on finish imports each ticked show into watch history before going home. Ticked ids
 * live in the view model's checkedItems. The finish button copies them to showIdList and fetches
 * full details for one show at a time while the progress flow drives a percentage bar. It then
 * calls startAddStoredHistory. When viewEvent delivers Start, addToHistory runs for every id at
 * once, then an upcoming timestamp is saved and the app navigates home.
 */
package com.ellenex.mmdb.ui.onboarding.tvshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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
import com.ellenex.mmdb.databinding.FragmentOnBoardingTvShowBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.checkSeasonCompletedDate
import com.ellenex.mmdb.utils.wrapper.checkShowCompletedDate
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class OnBoardingTvShowFragment : Hilt_OnBoardingTvShowFragment() {

    private val viewModel: OnBoardingTvShowViewModel by viewModels()
    private var _binding: FragmentOnBoardingTvShowBinding? = null
    /**
     * Non-null accessor that only works between onCreateView and onDestroyView, since _binding is
     * set in the first and cleared in the second.
     */
    private val binding get() = _binding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()
    var pagingAdapter: OnboardingTvShowPagingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardingTvShowBinding.inflate(inflater, container, false)
        setBottomNavVisibility(false)
        // The grid's add and remove callbacks are the only way ids enter or leave checkedItems
        // before the finish button is pressed.
        pagingAdapter = OnboardingTvShowPagingAdapter(onAddItemClicked = { showId ->
            viewModel.checkedItems.add(showId)
        }, onRemoveItemClicked = { showId ->
            viewModel.checkedItems.remove(showId)
        })
        val myRecycleView: RecyclerView = binding.showOnboardingRecycleView
        myRecycleView.adapter = pagingAdapter
        myRecycleView.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL).apply {
                // Lets the layout move items between columns to close gaps that uneven item
                // heights leave in the grid.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }

        (myRecycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The divider is hidden only when the list sits at its very top. With no child laid out,
        // the block is skipped and the divider keeps its last state.
        binding.showOnboardingRecycleView.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.showOnboardingRecycleView.getChildAt(0)?.let {
                if (binding.showOnboardingRecycleView.scrollY == 0
                    && binding.showOnboardingRecycleView.getChildAt(0).top == 0
                ) {
                    // recyclerview is at the top
                    binding.divider.visibility = View.GONE
                } else {
                    // recyclerview is scrolling
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            // Reloads the paged list from the start after a failed load.
            pagingAdapter?.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a submitData that is still pending when newer PagingData
            // arrives.
            viewModel.trendingWeekTvShows.collectLatest { pagingData ->
                pagingAdapter?.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect {
                // Only a finished refresh with zero items shows the empty message. While loading,
                // the grid stays visible.
                when (it.refresh) {
                    is LoadState.NotLoading -> {
                        if (pagingAdapter != null && pagingAdapter!!.itemCount == 0) {
                            binding.showOnboardingRecycleView.visibility = View.GONE
                            binding.movieListEmpty.visibility = View.VISIBLE
                        } else {
                            binding.showOnboardingRecycleView.visibility = View.VISIBLE
                            binding.movieListEmpty.visibility = View.GONE
                        }
                    }
                    else -> {
                        binding.showOnboardingRecycleView.visibility = View.VISIBLE
                        binding.movieListEmpty.visibility = View.GONE
                    }
                }
                // This runs after the when block, so an error hides the grid that the else branch
                // just showed and reveals the retry layout.
                if (it.refresh is LoadState.Error) binding.showOnboardingRecycleView.visibility = View.GONE
                binding.networkErrorLayout.networkError.isVisible = it.refresh is LoadState.Error
            }
        }

        binding.finishBtn.setOnClickListener {
            // With nothing ticked, the user goes home and nothing is imported.
            if (viewModel.checkedItems.isEmpty()) {
                goToHome()
            } else {
                // Hides the grid and the button, so the import cannot be started twice.
                binding.coordinatorLayout.visibility = View.GONE
                binding.finishBtn.visibility = View.GONE
                binding.loadingScreen.visibility = View.VISIBLE
                // showIdList keeps the selection because the loop below empties checkedItems. Both
                // the progress bar and the Start handler read it.
                viewModel.showIdList.addAll(viewModel.checkedItems)
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.progress.collectLatest {
                        // The value from progress is divided by the number of selected ids. For
                        // example, progress 2 with 5 ids gives 2 / 5.0 * 100 = 40.
                        val percentage = ((it / viewModel.showIdList.size.toDouble()) * 100).toInt()
                        binding.progressBar.progress = percentage
                        binding.progressPercentage.text = String.format(
                            resources.getString(R.string.percentage), percentage
                        )
                    }
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    // Iterates over a copy because each id is removed from checkedItems inside the
                    // loop. Awaiting each job before the next one means the detail fetches run one
                    // after another, not in parallel.
                    for (item in viewModel.checkedItems.toList()) {
                        val job = viewModel.fetchFullTvShowDetails(item)
                        viewModel.checkedItems.remove(item)
                        job.await()
                    }
                    delay(500)
                    viewModel.startAddStoredHistory()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvent.collectLatest {
                when (it) {
                    OnBoardingTvShowViewModel.ViewEvent.None -> {}
                    OnBoardingTvShowViewModel.ViewEvent.Start -> {
                        // One async per id starts every addToHistory at once. The wait is then
                        // moved into its own launch, so a later event does not cancel it through
                        // collectLatest.
                        val deferredList = mutableListOf<Deferred<Unit>>()
                        viewModel.showIdList.map { showId ->
                            val job = viewLifecycleOwner.lifecycleScope.async {
                                addToHistory(showId)
                            }
                            deferredList.add(job)
                        }
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Fails if any addToHistory throws. With no ids, it returns at once
                            // and the app goes straight home.
                            deferredList.awaitAll()
                            val date = System.currentTimeMillis()
                            // If appPreferences is null, no timestamp is stored, but the
                            // navigation home still happens.
                            MyApplication.appPreferences?.setUpcomingTimeStamp(date)
                            goToHome()
                        }
                    }
                }
            }
        }

        return binding.root
    }

    private suspend fun addToHistory(showId: Int) {
        // Builds history from the show and season data already stored by fetchFullTvShowDetails.
        // If no stored details are found, the show is skipped.
        val getDetailsHistory = viewModel.getTvShowDetailsDb(showId).value
        if (getDetailsHistory.isEmpty()) return
        val showWrapped = createTvShowWrapper(getDetailsHistory[0].details)

        for (season in getDetailsHistory[0].details.seasons) {
            val getSeasonHistory = viewModel.getTvShowSeasonDb(season.id).value
            // A single missing season makes the method return, so nothing is added for the whole
            // show.
            if (getSeasonHistory.isEmpty()) return
            val seasonWrapped = if (getSeasonHistory[0].season.episodes.isEmpty()) {
                emptyList()
            } else {
                createTvShowEpisodeListWrapper(getSeasonHistory[0].season.episodes)
            }
            // Episodes are attached to the wrapped season with the same id. A season with no
            // matching wrapper is ignored.
            showWrapped.seasonList.find {
                season.id == it.id
            }?.episodeList = seasonWrapped
        }
        // mark already aired episodes as watched
        for (season in showWrapped.seasonList) {
            for (episode in season.episodeList) {
                // Every episode for which isDateAfterToday is false, so an episode airing today
                // included, counts as watched today.
                if (!Commons.isDateAfterToday(episode.airDate)) {
                    episode.isWatched = true
                    episode.watchedDate = Commons.todayDate
                }
            }
        }

        // summary
        for (season in showWrapped.seasonList) {
            val episodeList = season.episodeList
            season.watchedEpsCount = episodeList.count { it.isWatched }
            season.completedDate = checkSeasonCompletedDate(season)
            season.addedDate = Commons.todayDate
        }
        var totalWatchedEpsCount = 0
        for (season in showWrapped.seasonList) {
            // Season 0 keeps its own watched count but is left out of the show total. For example,
            // season 0 with 3 watched and season 1 with 10 watched gives a total of 10.
            totalWatchedEpsCount += if (season.seasonNumber != 0) season.watchedEpsCount else 0
        }
        showWrapped.watchedEpsCount = totalWatchedEpsCount
        showWrapped.completedDate = checkShowCompletedDate(showWrapped.seasonList)
        val history = createTvShowHistory(showWrapped)
        sharedViewModel.addTvShowToHistory(history)
    }

    private fun goToHome() {
        // Called both when nothing is ticked and after the import completes.
        findNavController().safeNavigate(
            OnBoardingTvShowFragmentDirections.actionOnBoardingTvShowFragmentToHomeFragment(),
            R.id.homeFragment
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the view is destroyed while the fragment itself may live on.
        _binding = null
    }
}

/*
 * Shows the unfinished seasons of one TV show from the watch history and lets the user mark the
 * next episode, a whole season, or every aired episode of the show as watched. onCreateView wires
 * the adapter and toolbar callbacks, then collects the shared history flow. Each emission
 * reassigns showList, which the three add methods later search and change in place before passing
 * the show to sharedViewModel.updateTvShowHistory. Those methods must only run after the collector
 * has assigned showList. The screen pops itself when the history is empty or no listable season is
 * left.
 */
package com.ellenex.mmdb.ui.dashboard.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentProgressSeasonBinding
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.progress.adapters.ProgressSeasonAdapter
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProgressSeasonFragment : Hilt_ProgressSeasonFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentProgressSeasonBinding? = null
    private val binding get() = _binding!!

    private val args: ProgressSeasonFragmentArgs by navArgs()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Unfinished shows with at least one watched episode, replaced on every history emission and
     * read by the add methods.
     */
    private lateinit var showList: List<TvShowHistoryEntity>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgressSeasonBinding.inflate(inflater, container, false)

        val toolbar = binding.toolbar
        setUpToolBar(toolbar, args.showName)

        // Callbacks launch in the view lifecycle scope, so pending history writes are cancelled if
        // the view is destroyed.
        val progressSeasonAdapter = ProgressSeasonAdapter(
            setAsCompletedClick = {
                viewLifecycleOwner.lifecycleScope.launch {
                    addSeasonToHistory(it)
                }
            },
            setNextEpsWatchedClick = { seasonId, episodeId ->
                viewLifecycleOwner.lifecycleScope.launch {
                    addEpisodeToHistory(seasonId, episodeId)
                }
            },
        )

        // Returning true consumes the click only for confirm_all_watched; any other item falls
        // through as unhandled.
        binding.toolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when(it.itemId){
                R.id.confirm_all_watched -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        addShowToHistory(args.showId)
                    }
                    true
                }
                else -> false
            }
        }

        // Turning off change animations stops a rebound season row from cross-fading when its
        // progress updates.
        binding.seasonProgressRecyclerView.apply {
            adapter = progressSeasonAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        var seasonList: List<StoredTvShowHistory.Seasons>?
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest restarts this block for each new history list, so the adapter always
            // reflects the latest emission.
            sharedViewModel.getTvShowHistoryList.collectLatest {
                if (it.isNotEmpty()) {
                    // For example, a show with completedDate "" and watchedEpsCount 3 is kept,
                    // while one with 0 watched episodes or any completedDate is dropped.
                    showList = it.filter { historyShow  ->
                        historyShow.show.completedDate.isEmpty()
                    }.filter { watchedShow ->
                        watchedShow.show.watchedEpsCount > 0
                    }

                    // Season 0 and completed seasons are excluded; the result is null when this
                    // show is not in showList.
                    seasonList = showList.firstOrNull { show ->
                        show.id == args.showId
                    }?.show?.seasons?.filter { season ->
                        season.seasonNumber != 0 && season.completedDate.isEmpty()
                    }

                    // Visible only when no season is fully caught up; hidden when the show is missing
                    val checkConfirmAllWatchedVisibility = seasonList?.any { season ->
                        season.episodesList.none { episode -> !episode.isWatched && !Commons.isDateAfterToday(episode.airDate) }
                    }
                    // Example: season A has an aired unwatched episode and season B has only
                    // future episodes left unwatched; B counts as caught up, so any() is true and
                    // the item hides. Only a result of exactly false shows it.
                    binding.toolbar.menu.findItem(R.id.all_watched).isVisible = checkConfirmAllWatchedVisibility == false

                    // copy() gives the adapter new season objects on each emission, separate from
                    // the ones the add methods mutate; the episode list inside is still shared.
                    val seasonListFiltered = seasonList?.filter { season ->
                        season.episodesList.isNotEmpty()
                    }?.map {
                        it.copy()
                    }

                    if (seasonListFiltered != null && seasonListFiltered.isNotEmpty()) {
                        progressSeasonAdapter.submitList(seasonListFiltered)
                    } else {
                        // Leaves the screen once nothing with episodes remains to track.
                        findNavController().popBackStack()
                    }
                } else {
                    // Reset so later reads of showList find nothing instead of stale shows.
                    showList = emptyList()
                    findNavController().popBackStack()
                }
            }
        }

        return binding.root
    }

    /**
     * Walks every stored season, including season 0, marking each aired unwatched episode as
     * watched today. Example: 10 episodes with 6 watched, 2 aired and 2 future end with 8 watched
     * and completedDate "" because the future ones stay unwatched. Show totals are then recomputed
     * and saved as a SHOW update.
     */
    private suspend fun addShowToHistory(showId: Int) {
        showList.find { it.id == showId }?.let { showHistory ->
            with(showHistory.show) {
                seasons.forEach { season ->
                    if (season.addedDate.isEmpty()) season.addedDate = Commons.getTodayDate()
                    season.episodesList.forEach { episode ->
                        if (!episode.isWatched && !Commons.isDateAfterToday(episode.airDate)){
                            episode.isWatched = true
                            episode.watchedDate = Commons.getTodayDate()
                        }
                    }
                    season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
                    season.completedDate = if (!season.episodesList.any { !it.isWatched }) Commons.getTodayDate() else ""
                }
                watchedEpsCount = getShowWatchedEpisodeCount(seasons)
                completedDate = checkShowCompletedDate(seasons)
                sharedViewModel.updateTvShowHistory(this, HistoryAdd.SHOW)
            }
        }
    }

    /**
     * Same marking as addShowToHistory but limited to one season; an unknown seasonId changes no
     * season, yet the show totals are still recomputed and the update is still sent.
     */
    private suspend fun addSeasonToHistory(seasonId: Int) {
        showList.find { it.id == args.showId }?.let { showHistory ->
            with(showHistory.show) {
                seasons.find { it.seasonId == seasonId }?.let { it ->
                    if (it.addedDate.isEmpty()) it.addedDate = Commons.getTodayDate()
                    it.episodesList.forEach { episode ->
                        if (!episode.isWatched && !Commons.isDateAfterToday(episode.airDate)) {
                            episode.isWatched = true
                            episode.watchedDate = Commons.getTodayDate()
                        }
                    }
                    it.watchedEpsCount = getSeasonWatchedEpisodeCount(it.episodesList)
                    it.completedDate = if (!it.episodesList.any { episode -> !episode.isWatched }) Commons.getTodayDate() else ""
                }
                watchedEpsCount = getShowWatchedEpisodeCount(seasons)
                completedDate = checkShowCompletedDate(seasons)
                sharedViewModel.updateTvShowHistory(this, HistoryAdd.SEASON)
            }
        }
    }

    /**
     * Marks the chosen episode regardless of its air date. The season's completedDate is only set
     * here, never cleared. A missing episode still triggers a recount and a save.
     */
    private suspend fun addEpisodeToHistory(seasonId: Int, episodeId: Int) {
        showList.find { it.id == args.showId }?.let { showHistory ->
            with(showHistory.show) {
                seasons.find { it.seasonId == seasonId }?.let { seasonStored ->
                    seasonStored.episodesList.find { it.epsId == episodeId }?.let { episodeStored ->
                        episodeStored.isWatched = true
                        episodeStored.watchedDate = Commons.getTodayDate()
                    }
                    seasonStored.watchedEpsCount = getSeasonWatchedEpisodeCount(seasonStored.episodesList)
                    if (!seasonStored.episodesList.any { !it.isWatched }) {
                        seasonStored.completedDate = Commons.getTodayDate()
                    }
                    if (seasonStored.addedDate.isEmpty()) {
                        seasonStored.addedDate = Commons.getTodayDate()
                    }
                }
                watchedEpsCount = getShowWatchedEpisodeCount(seasons)
                completedDate = checkShowCompletedDate(seasons)
                sharedViewModel.updateTvShowHistory(this, HistoryAdd.EPISODE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is gone.
        _binding = null
    }

}

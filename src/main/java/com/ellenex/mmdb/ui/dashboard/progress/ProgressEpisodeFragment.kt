/*
 * Shows the unwatched episodes of one season of an in-progress show and lets the user mark one
 * episode, or every aired episode of the season, as watched. onCreateView wires the adapter and
 * toolbar menu, then collects the shared history flow, and each emission refreshes showList and
 * the adapter or pops back when nothing is left. Both marking methods change the matching show
 * entity inside showList, recompute watched counts and completion dates, and pass the show to
 * updateTvShowHistory. They rely on the collector having set showList first.
 */
package com.ellenex.mmdb.ui.dashboard.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentProgressEpisodeBinding
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.progress.adapters.ProgressEpisodeAdapter
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.extensions.isDateAfterToday
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.extensions.showCustomDialog2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProgressEpisodeFragment : Hilt_ProgressEpisodeFragment() {
    private var _binding: FragmentProgressEpisodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Set by the history collector to the shows with no completed date and at least one watched
     * episode; the marking methods find and change entities held in this list.
     */
    lateinit var showList: List<TvShowHistoryEntity>
    private val args: ProgressEpisodeFragmentArgs by navArgs()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgressEpisodeBinding.inflate(inflater, container, false)
        setUpToolBar(binding.toolbar, args.seasonName)

        // Episode Adapter
        val adapter = ProgressEpisodeAdapter { epId, airDate ->
            val epNum = epId.toInt()
            // An episode airing after today needs the user to confirm in a dialog before it is
            // marked, while an aired one is marked straight away; both run in the view lifecycle
            // scope, so the work stops with the view.
            val isUnAired = airDate.isDateAfterToday()
            if (isUnAired) this.showCustomDialog2(
                title = getString(R.string.dialog_not_aired_tite),
                description = getString(R.string.dialog_not_aired_description),
                isCancelable =  true,
                onPositiveClick = { viewLifecycleOwner.lifecycleScope.launch {
                    addEpisodeToHistory(epNum)
                } }
            )
            else viewLifecycleOwner.lifecycleScope.launch {
                addEpisodeToHistory(epNum)
            }
        }
        val episodes = binding.episodeProgressRecyclerView
        episodes.adapter = adapter
        episodes.layoutManager = LinearLayoutManager(episodes.context)
        (episodes.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                // Marks the season given by the navigation argument, and returns true so the click
                // counts as handled.
                R.id.confirm_all_watched -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        addSeasonToHistory(args.seasonId)
                    }
                    true
                }
                else -> false
            }
        }

        var seasonSeen: List<StoredTvShowHistory.Seasons>?
        var episodeList: List<StoredTvShowHistory.Episodes>?
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished pass when a newer list arrives. An empty history
            // leaves nothing to show, so the screen closes.
            sharedViewModel.getTvShowHistoryList.collectLatest { list ->
                if (list.isEmpty()) {
                    showList = emptyList()
                    findNavController().popBackStack()
                } else {
                    // Of the in-progress shows, the one matching showId is taken, then its
                    // unfinished seasons, then the unwatched episodes of the season matching
                    // seasonId.
                    showList = list.filter { it.show.completedDate.isEmpty() }
                        .filter { it.show.watchedEpsCount > 0 }
                    // List of Seasons Show
                    seasonSeen = showList.find { it.id == args.showId }?.show?.seasons?.filter { it.completedDate.isEmpty() }
                    // List of Episodes Season
                    episodeList = seasonSeen?.find { it.seasonId == args.seasonId }?.episodesList?.filter { !it.isWatched }
                    // Visible only when at least one unwatched episode has already aired: with
                    // episodes airing yesterday and next week, all() is false, so the item shows.
                    // An all-future list, an empty list or a null list hides it.
                    binding.toolbar.menu.findItem(R.id.all_watched).isVisible =
                        episodeList?.all { Commons.isDateAfterToday(it.airDate) } == false
                    // Copies give the adapter separate instances from the episodes that the
                    // marking methods change in place.
                    val newList = episodeList?.map { it.copy() }
                    // Popping back here covers a finished season, or a show or season that no
                    // longer passes the filters.
                    if (newList.isNullOrEmpty()) {
                        findNavController().popBackStack()
                    } else {
                        adapter.submitList(newList)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Flags one episode with today's date, recounts the season, and stamps the season's completion
     * date once every episode is watched. For example, with 9 of 10 episodes watched, marking the
     * last sets completedDate to today. The first progress also sets addedDate. Nothing changes if
     * the show is missing from showList.
     */
    private suspend fun addEpisodeToHistory(epId: Int) {
        showList.find { it.id == args.showId }?.let { tvShowHistoryEntity ->
            val show = tvShowHistoryEntity.show
            show.seasons.find { it.seasonId == args.seasonId }?.let { season ->
                season.episodesList.find { it.epsId == epId }?.let {
                    it.isWatched = true
                    it.watchedDate = Commons.todayDate
                }
                season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
                season.episodesList.all { it.isWatched }.let {
                    if (it) season.completedDate = Commons.todayDate
                }
                if (season.addedDate.isEmpty()) season.addedDate = Commons.todayDate
            }
            show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
            show.completedDate = checkShowCompletedDate(show.seasons)
            sharedViewModel.updateTvShowHistory(show, HistoryAdd.EPISODE)
        }
    }

    /**
     * Unlike the single-episode path, this skips episodes airing after today. With 8 aired and 2
     * future episodes unwatched, the 8 are marked and completedDate is reset to empty because the
     * 2 remain.
     */
    private suspend fun addSeasonToHistory(seasonId: Int) {
        showList.find { it.id == args.showId }?.let { tvShowHistoryEntity ->
            val show =  tvShowHistoryEntity.show
            show.seasons.find { it.seasonId == seasonId }?.let { season ->
                if (season.addedDate.isEmpty()) season.addedDate = Commons.todayDate
                season.episodesList.forEach { episode ->
                    if (!episode.isWatched && !Commons.isDateAfterToday(episode.airDate)) {
                        episode.isWatched = true
                        episode.watchedDate = Commons.todayDate
                    }
                }
                season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
                season.episodesList.all { it.isWatched }.let {
                    season.completedDate = if (it) Commons.todayDate else ""
                }
            }
            show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
            show.completedDate = checkShowCompletedDate(show.seasons)
            sharedViewModel.updateTvShowHistory(show, HistoryAdd.SEASON)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy.
        _binding = null
    }

}

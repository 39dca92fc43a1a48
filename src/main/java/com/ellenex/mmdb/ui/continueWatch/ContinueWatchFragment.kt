/*
 * Shows, for each unfinished show in the shared TV history, its next unwatched episode, and lets a
 * tap on a row mark that episode watched. The view collects the history flow from the
 * activity-scoped SharedViewModel and rebuilds a flat row list for ContinueWatchListAdapter. It
 * also keeps the latest history in a local variable that the click handler captures. A tap finds
 * the matching show, season and episode in that history and updates it in place. It then
 * recomputes counts and completion dates and passes the whole show to the view model with
 * HistoryAdd.EPISODE.
 */
package com.ellenex.mmdb.ui.continueWatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentContinueWatchBinding
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.continueWatch.adapter.ContinueWatchListAdapter
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContinueWatchFragment : Fragment() {

    private var _binding: FragmentContinueWatchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this screen reads and updates the same history as other fragments
     * in that activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Créer la liaison avec le layout en utilisant le ViewBinding
        _binding = FragmentContinueWatchBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)

        // The click handler reads this; it stays null until the first history arrives, so earlier
        // taps update nothing.
        var showList: List<TvShowHistoryEntity>? = null

        val adapter = ContinueWatchListAdapter { episodeData ->
            lifecycleScope.launch {
                addEpisodeToHistory(showList, episodeData)
            }
        }

        // Configurer le RecyclerView
        binding.continueWatchRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // Désactiver les animations de changement
        }

        // Collection is tied to the view lifecycle, so it stops at onDestroyView before the
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.getTvShowHistoryList.collectLatest { historyList ->
                if (historyList.isNotEmpty()) {
                    showList = historyList

                    val continueWatchList : MutableList<StoredTvShowHistory.Episodes> = mutableListOf()

                    historyList.filter { it.show.completedDate.isEmpty() }.forEach { showHistory ->
                        val seasonToWatch = showHistory.show.seasons.filter { it.seasonNumber != 0 }.firstOrNull { it.completedDate.isEmpty()  }
                        seasonToWatch?.let { season ->
                            val epsToWatch = season.episodesList.firstOrNull { !it.isWatched }
                            epsToWatch?.let {
                                // If that episode airs after today, the show adds no rows at all.
                                if(!Commons.isDateAfterToday(it.airDate)){
                                    // Each show adds two rows: an Episodes holding only the show
                                    // name, then the episode itself.
                                    continueWatchList.add(StoredTvShowHistory.Episodes(showName = season.showName))
                                    continueWatchList.add(it)
                                }
                            }
                        }
                    }
                    adapter.submitList(continueWatchList)
                } else {
                    // An empty history clears the rows and the shows that taps would save.
                    showList = historyList
                    adapter.submitList(emptyList())
                }
            }
        }

        return binding.root
    }

    suspend fun addEpisodeToHistory(showList: List<TvShowHistoryEntity>?, data : StoredTvShowHistory.Episodes) {
        // Matches by showId, seasonNumber and epsId of the tapped row. A show missing from the
        // history means nothing is saved.
        showList?.firstOrNull { it.id == data.showId }?.let { showHistory ->
            showHistory.show.apply {
                // If the season or episode is not found, the show counts and completed date are
                // still recomputed and the show is saved.
                seasons.firstOrNull { it.seasonNumber == data.seasonNumber }?.let { season ->
                    season.episodesList.firstOrNull {it.epsId == data.epsId  }?.let {
                        // This mutates the entity objects the collector last emitted, not copies
                        // made here.
                        it.isWatched = true
                        it.watchedDate = Commons.todayDate
                    }

                    // Mise à jour de la saison (avec addedDate si première mise à jour)
                    season.apply {
                        // The count is recomputed from the whole list, so tapping an already
                        // watched episode does not raise it.
                        watchedEpsCount = getSeasonWatchedEpisodeCount(episodesList)
                        if(episodesList.all { it.isWatched }){
                            completedDate = Commons.todayDate
                        }
                        // The added date is set only on the first update and kept afterwards.
                        if(addedDate.isEmpty()) { addedDate = Commons.todayDate }
                    }
                }

                // Mise à jour de la série
                watchedEpsCount = getShowWatchedEpisodeCount(seasons)
                completedDate = checkShowCompletedDate(seasons)

                // Update dans base de donnée
                sharedViewModel.updateTvShowHistory(this, HistoryAdd.EPISODE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after the view is gone.
        _binding = null
    }
}

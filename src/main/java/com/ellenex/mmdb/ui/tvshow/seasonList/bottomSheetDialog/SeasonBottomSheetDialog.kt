package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.databinding.FragmentSeasonBottomSheetDialogBinding
import com.ellenex.mmdb.ui.HistoryRemove
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.createSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

/**
 * Class: SeasonBottomSheetDialog
 * Description: This class represents the view where the user can manage the TV show season
 * lists. Depending or where the season is found, the view will display two options or only
 * one option out of 4 possibilities:
 * 1) Add season to watchlist
 * 2) Add season to history
 * 3) Remove season from watchlist
 * 4) Remove season from history
 **/
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SeasonBottomSheetDialog : Hilt_SeasonBottomSheetDialog() {

    private var _binding: FragmentSeasonBottomSheetDialogBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window it throws.
     */
    val binding get() = _binding!!
    val args: SeasonBottomSheetDialogArgs by navArgs()
    val viewModel: TvShowSeasonListViewModel by viewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSeasonBottomSheetDialogBinding.inflate(inflater, container, false)

        // Lookups run on IO, and setWatchlistButtonVisibility switches to Main before touching
        // views.
        lifecycleScope.launch(Dispatchers.IO) {
            val checkResult = sharedViewModel.seasonWatchlist.checkAvailability(args.seasonId)
            // Only the first emission is read. A null result means the season is not in the
            // watchlist.
            val season = checkResult.firstOrNull()
            setWatchlistButtonVisibility(season)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val checkResult = sharedViewModel.getShowFromHistoryList(args.showId)
            // A null result means the show has no history entry, so the season lookup below also
            // yields null.
            val entity = checkResult.firstOrNull() as TvShowHistoryEntity?
            val season = entity?.show?.seasons?.firstOrNull { it.seasonId == args.seasonId }
            setHistoryButtonVisibility(season)
        }

        // Watchlist add common method
        binding.watchlistAdd.setOnClickListener {
            // The add buttons and dismissal are locked before the async work starts, so a second
            // tap cannot start a duplicate add while the first is still running. The remove
            // buttons are not locked.
            disableWhileLoading()
            lifecycleScope.launch {
                AddToWatchlistAction(this@SeasonBottomSheetDialog)(this)
            }
        }

        // History add common method
        binding.historyListAdd.setOnClickListener {
            disableWhileLoading()
            lifecycleScope.launch {
                HistoryCheckAction(this@SeasonBottomSheetDialog)(this)
            }
        }

        // Watchlist remove common method
        binding.watchlistRemove.setOnClickListener {
            lifecycleScope.launch {
                RemoveFromWatchlistAction(this@SeasonBottomSheetDialog)(this)
            }
        }

        // History remove common method
        binding.historyListRemove.setOnClickListener {
            lifecycleScope.launch {
                removeSeasonFromHistory()
            }
        }

        return binding.root
    }


    /**
     * Set watchlist button visibility
     *
     * @param storedSeason {StoredSeasonWatchlist} Data class
     */
    private suspend fun setWatchlistButtonVisibility(storedSeason: StoredSeasonWatchlist?) {
        withContext(Dispatchers.Main) {
            applyWatchlistButtonVisibility(storedSeason)
        }
    }


    /**
     * Set history button visibility
     *
     * @param storedSeason {StoredTvShowHistory.Seasons} Data class
     */
    private suspend fun setHistoryButtonVisibility(storedSeason: StoredTvShowHistory.Seasons?) {
        withContext(Dispatchers.Main) {
            applyHistoryButtonVisibility(storedSeason)
        }
    }


    /**
     * On addToWatchlist dialog click
     *
     * @param showId {Int} API id
     * @param seasonId {Int} Season API ID
     *
     * If the season is stored in the db, create a new DataClass season object for the
     * watchlist and store it in the datastore db. Else fetch the episodes.
     */
    suspend fun addToWatchlist(
        showId: Int,
        seasonId: Int,
    ) {
        val result = viewModel.getTvShowSeasonDb(seasonId)

        // Only a non-null list is handled. A null first emission falls through, and the dialog
        // stays open with nothing saved.
        when (val seasonResult = result.firstOrNull()) {
            is List<TvShowSeasonEntity> -> {

                // An empty list means the season is not in the local database yet, so its episodes
                // are fetched and the entry is built from them. A failed fetch leaves the dialog
                // open with its add buttons enabled again.
                if (seasonResult.isEmpty()) {
                    val season = viewModel.fetchSeason(showId, args.seasonNumber)
                    if (season != null) {
                        sharedViewModel.addSeasonToWatchlist(createSeasonWatchlist(showId, args.showName, season))
                        findNavController().popBackStack()
                    } else {
                        enableAfterFailure()
                    }
                } else {
                    // Only the first matching row is used to build the watchlist entry.
                    val seasonWatchlist = createSeasonWatchlist(
                        showId, args.showName, seasonResult[0].season,
                    )

                    sharedViewModel.addSeasonToWatchlist(seasonWatchlist)
                    findNavController().popBackStack() // Route back
                }
            }
        }
    }


    /**
     * On addToHistory dialog click
     *
     * @param seasonId {Int} TV show season API ID
     */
    fun addToHistory(seasonId: Int) {
        viewModel.fetchFullTvShowDetails(args.showId)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest runs the handler for every emission and cancels a handler that is
            // still running when a newer response arrives. Collection stops when the view is
            // destroyed.
            viewModel.fullShowResponse.collectLatest {
                AddToHistoryResultHandler(this@SeasonBottomSheetDialog, seasonId)(it)
            }
        }
    }


    /**
     * On updateHistory dialog click
     *
     * @param seasonId {Int} Season API ID
     * @param storedShow {StoredTvShowHistory} data class stored object
     */
    fun updateHistory(seasonId: Int, storedShow: StoredTvShowHistory) {
        viewLifecycleOwner.lifecycleScope.launch {
            updateSeasonHistory(storedShow, this@SeasonBottomSheetDialog, seasonId)
        }
    }


    /**
     * On removeFromHistory click
     *
     * @param showId {Int} show API ID
     * @param seasonId {Int} Season API ID
     */
    suspend fun removeFromHistory(showId: Int, seasonId: Int) {
        val result = sharedViewModel.getShowFromHistoryList(showId)
        val entity = result.firstOrNull() as TvShowHistoryEntity?

        // Remove season data and episode data from season only.
        entity?.let {
            // The season and show are changed in place on this object before it is saved back.
            var storedShow = entity.show
            val storedSeason = storedShow.seasons.firstOrNull { it.seasonId == seasonId }
            storedSeason?.let {
                // Clearing the added date marks the season as not added, because the check below
                // counts only seasons whose added date is non-empty.
                storedSeason.addedDate = ""
                storedSeason.completedDate = ""
                storedSeason.watchedEpsCount = 0

                // Set watch status to false for all episodes of the season.
                storedSeason.episodesList.forEach { episode ->
                    episode.isWatched = false
                    episode.watchedDate = ""
                }
            }

            // Update the watched episodes count of the whole show
            val watchedEpsCount = getShowWatchedEpisodeCount(storedShow.seasons)
            storedShow.watchedEpsCount = watchedEpsCount

            // Reset the completed date of the show
            storedShow.completedDate = ""

            // If no season has an added date anymore, remove show from history
            val hasAnySeason = storedShow.seasons.any { it.addedDate.isNotEmpty() }
            // When no season is still added, the whole show is removed instead of being updated.
            if (!hasAnySeason) {
                sharedViewModel.removeTvShowFromHistory(showId, HistoryRemove.SEASON)
            } else {
                sharedViewModel.updateTvShowHistory(storedShow, remove = HistoryRemove.SEASON)
            }

            // This is reached only when the show was found in history. Otherwise the dialog stays
            // open.
            findNavController().popBackStack() // Route back
        }
    }


    /**
     * Disable certain UI while onClick method is working
     */
    private fun disableWhileLoading() {
        this.isCancelable = false
        binding.watchlistAdd.isEnabled = false
        binding.historyListAdd.isEnabled = false
    }

    // Undoes disableWhileLoading after a failed fetch
    internal fun enableAfterFailure() {
        this.isCancelable = true
        binding.watchlistAdd.isEnabled = true
        binding.historyListAdd.isEnabled = true
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so views are not held after the view is destroyed.
        _binding = null
    }
}

/*
 * Shows a bottom sheet of watchlist and history actions for the one episode passed in the
 * navigation arguments. When the view is created, two IO coroutines each read the first stored
 * value for that episode, one from the episode watchlist and one from the show history. Each then
 * switches to the main thread to bind its buttons. Add clicks lock the sheet and start coroutines,
 * and removeFromHistory edits the stored show in place before removing or updating it. The binding
 * is only valid between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentEpisodeBottomSheetDialogBinding
import com.ellenex.mmdb.ui.HistoryRemove
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.extensions.isDateAfterToday
import com.ellenex.mmdb.utils.extensions.showCustomDialog2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EpisodeBottomSheetDialog : Hilt_EpisodeBottomSheetDialog() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: FragmentEpisodeBottomSheetDialogBinding? = null
    internal val binding get() = _binding!!
    internal val args: EpisodeBottomSheetDialogArgs by navArgs()
    internal val viewModel by viewModels<TvShowEpisodeListViewModel>()
    internal val sharedViewModel by activityViewModels<SharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEpisodeBottomSheetDialogBinding.inflate(inflater, container, false)

        // firstOrNull takes a single value rather than observing the flow, so the buttons reflect
        // the state when the sheet opened. It yields null if the flow completes without emitting.
        lifecycleScope.launch(Dispatchers.IO) {
            val storedEpisode: StoredEpisodeWatchlist? =
                sharedViewModel.episodeWatchlist.checkAvailability(args.storedEps.epsId).firstOrNull()
            setWatchlistButtonVisibility(
                storedEpisode
            )
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val storedShowEntity: TvShowHistoryEntity? =
                sharedViewModel.getShowFromHistoryList(args.storedEps.showId).firstOrNull()
            // Matches the season by seasonNumber, then the episode by epsId; any missing link
            // along the chain produces null.
            val storedEpisode: StoredTvShowHistory.Episodes? =
                storedShowEntity?.show?.seasons?.firstOrNull { it.seasonNumber == args.storedEps.seasonNumber }?.episodesList?.firstOrNull { it.epsId == args.storedEps.epsId }
            setHistoryButtonVisibility(
                storedEpisode
            )
        }

        binding.watchlistAdd.setOnClickListener {
            disableWhileLoading()
            lifecycleScope.launch {
                addEpisodeToWatchlistAndPop()
            }
        }

        binding.historyListAdd.setOnClickListener {
            disableWhileLoading()
            // disableWhileLoading has already run, so both branches start with the sheet locked. A
            // future air date opens a confirmation dialog: the negative choice pops the sheet and
            // the positive one calls updateOrAddHistory. Otherwise syncHistoryEpisode runs
            // directly.
            when (args.storedEps.airDate.isDateAfterToday()) {
                true -> showCustomDialog2(
                    getString(R.string.dialog_not_aired_tite),
                    getString(R.string.dialog_not_aired_description),
                    false,
                    onNegativeClick = { findNavController().popBackStack() },
                    onPositiveClick = { lifecycleScope.launch { updateOrAddHistory() } }
                )

                false -> lifecycleScope.launch {
                    syncHistoryEpisode()
                }
            }
        }

        // Unlike the add buttons, the remove buttons do not call disableWhileLoading.
        binding.watchlistRemove.setOnClickListener {
            lifecycleScope.launch {
                removeWatchlistAndPop()
            }
        }

        binding.historyListRemove.setOnClickListener {
            lifecycleScope.launch {
                removeEpisodeFromHistory()
            }
        }

        return binding.root
    }

    /**
     * The lookup coroutines run on Dispatchers.IO, so this switches to Main before any view is
     * touched.
     */
    private suspend fun setWatchlistButtonVisibility(storedEpisode: StoredEpisodeWatchlist?) =
        withContext(
            Dispatchers.Main
        ) {
            bindWatchlistButtons(storedEpisode)
        }

    private suspend fun setHistoryButtonVisibility(storedEpisode: StoredTvShowHistory.Episodes?) =
        withContext(
            Dispatchers.Main
        ) {
            bindHistoryButtons(storedEpisode)
        }


    /**
     * Starts the fetch, then collects fullShowResponse in the view lifecycle scope, so collection
     * stops when the view is destroyed. collectLatest cancels the handling of an earlier value
     * once a newer one arrives.
     */
    internal fun addToHistory(showId: Int, seasonNumber: Int, episodeId: Int) {
        viewModel.fetchFullTvShowDetails(showId)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fullShowResponse.collectLatest { resource ->
                handleShowDetailsResult(resource, showId, seasonNumber, episodeId)
            }
        }
    }

    /**
     * The update runs in the view lifecycle scope and is given this fragment as well as the stored
     * show.
     */
    internal fun updateHistory(storedShow: StoredTvShowHistory, seasonNumber: Int, episodeId: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            EpisodeBottomSheetDialogUpdateHistory(storedShow, this@EpisodeBottomSheetDialog, seasonNumber, episodeId).update()
        }
    }

    /**
     * Only the first emitted history entry is read. Its season and episode objects are modified in
     * place, and the modified show is then handed to the shared view model.
     */
    internal suspend fun removeFromHistory(showId: Int, seasonNumber: Int, episodeId: Int) {
        val storedShow =
            sharedViewModel.getShowFromHistoryList(showId).firstOrNull()
        storedShow?.show?.let { show ->
            show.seasons.firstOrNull { seasons -> seasons.seasonNumber == seasonNumber }?.apply {
                episodesList.firstOrNull { it.epsId == episodeId }?.let { episode ->
                    episode.isWatched = false
                    episode.watchedDate = ""
                    watchedEpsCount = getSeasonWatchedEpisodeCount(episodesList)
                    completedDate = ""
                    // Example: if a season had 3 watched episodes and one is unmarked, the count
                    // becomes 2 and addedDate stays. Unmarking the last one gives 0 and clears
                    // addedDate, which feeds the removal check below.
                    if (watchedEpsCount == 0) {
                        addedDate = ""
                    }
                }
                // Recomputed from all seasons after the season count changes. completedDate is
                // cleared on both the season and the show because one episode is now unwatched.
                show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
                show.completedDate = ""

                // The show leaves the history once no season has an added date left
                val removeTvShow = !show.seasons.any { it.addedDate.isNotEmpty() }

                if (removeTvShow) {
                    sharedViewModel.removeTvShowFromHistory(showId, HistoryRemove.EPISODE)
                } else {
                    sharedViewModel.updateTvShowHistory(show, remove = HistoryRemove.EPISODE)
                }
                // Runs only when the matching season exists; if the show or season is missing,
                // nothing is saved and the sheet stays open.
                findNavController().popBackStack()
            }
        }
    }

    private fun disableWhileLoading() {
        binding.apply {
            // Stops back presses and outside taps from dismissing the sheet while work runs;
            // nothing in this class sets it back.
            this@EpisodeBottomSheetDialog.isCancelable = false
            watchlistAdd.isEnabled = false
            historyListAdd.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held while the fragment
        // remains.
        _binding = null
    }
}

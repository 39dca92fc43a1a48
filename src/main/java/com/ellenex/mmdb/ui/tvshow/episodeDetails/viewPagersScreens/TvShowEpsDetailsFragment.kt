package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowEpsDetailsBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.HistoryRemove
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.episodeDetails.TvShowEpisodeFragmentDirections
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.extensions.showCustomDialog2
import com.ellenex.mmdb.utils.extensions.showToast
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint(Fragment::class)
class TvShowEpsDetailsFragment : Hilt_TvShowEpsDetailsFragment(R.layout.fragment_tvshow_eps_details) {
    private val binding: FragmentTvshowEpsDetailsBinding by viewBinding()
    private val viewModel: TvShowEpisodeViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var hasNotAiredYet: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.episodeId.collectLatest { episodeId ->
                sharedViewModel.getEpisode(episodeId).collectLatest {
                    // A null episode leaves the previously shown texts unchanged.
                    if (it == null) return@collectLatest
                    binding.epsName.text = it.episodeInfo.name
                    binding.epsRatingsCount.text = "${it.episodeInfo.episodeVotes} votes"

                    it.episodeInfo.season?.let { eps ->
                        binding.epsRatings.text = eps
                    } ?: run {
                        // Cleared so that a previous episode's value is not left on screen.
                        binding.epsRatings.text = ""
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // drop(1) skips the id already held when collection starts, so only later id changes
            // overwrite epsRatings with that episode's season field.
            viewModel.tvShowImdbId.drop(1).collectLatest { selectedId ->
                sharedViewModel.getEpisode(selectedId).collectLatest {
                    if (it == null) return@collectLatest
                    binding.epsRatings.text = it.episodeInfo.season
                }
            }
        }

        binding.ratingLayout.setOnClickListener {
            // The sheet receives whatever rating and vote texts are displayed at tap time,
            // including an empty rating when the season field is null.
            val action = TvShowEpisodeFragmentDirections.actionTvShowEpisodeFragmentToThirdPartyRatingBottomSheet(
                mediaType = "episode",
                title = viewModel.showWrapper.title,
                tmdbId = viewModel.showId,
                tmdbRating = binding.epsRatings.text.toString(),
                tmdbVoteCount = binding.epsRatingsCount.text.toString(),
                imdbId = viewModel.tvShowImdbId.value,
                seasonNumber = viewModel.seasonNumber,
                episodeNumber = viewModel.episodeNumber
            )
            findNavController().navigate(action)
        }

        // A missing user is handled like an MmdbUser: watched state and history are kept locally
        // rather than through the account state.
        when (MyApplication.user) {
            null, is User.MmdbUser -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.episodeId.collectLatest {
                        val episode = viewModel.getEpisode(it) ?: return@collectLatest

                        // Evaluated once per episode id. Until an episode loads, the flag stays
                        // false, so an early tap adds to history without the warning.
                        hasNotAiredYet = episode.aired.toEpoch() > System.currentTimeMillis()
                        // Runs in a child coroutine so it is cancelled together with this block
                        // when collectLatest receives a new episode id.
                        launch {
                            sharedViewModel.getTvShowEpisodeWatchedFromHistory(
                                episodeId = episode.episodeId,
                                seasonNumber = episode.seasonNumber,
                                showId = episode.showId
                            ).collectLatest { watched ->
                                binding.watched = watched != null
                            }
                        }
                    }
                }

                binding.watchlistAdd.setOnClickListener {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.addEpisodeToDataStore(userIsInTheList = false)
                    }
                }

                binding.watchlistRemove.setOnClickListener {
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.addEpisodeToDataStore(userIsInTheList = true)
                    }
                }

                binding.historyListAdd.setOnClickListener {
                    if (hasNotAiredYet) {
                        val warningTitle = getString(R.string.dialog_not_aired_tite)
                        val description = getString(R.string.dialog_not_aired_description)
                        showCustomDialog2(warningTitle, description, true) {
                            lifecycleScope.launch {
                                // One snapshot of the stored show. Null means the show is not in
                                // history yet, so full details are fetched and added. Otherwise
                                // the episode is marked in the stored copy.
                                val storedShow = sharedViewModel.getShowFromHistoryList(viewModel.showId).firstOrNull()
                                if (storedShow == null) {
                                    addToHistory(viewModel.showId, viewModel.seasonNumber, viewModel.episodeId.value)
                                } else {
                                    updateHistory(storedShow.show, viewModel.seasonNumber, viewModel.episodeId.value)
                                }
                            }
                        }
                    } else {
                        lifecycleScope.launch {
                            val storedShow = sharedViewModel.getShowFromHistoryList(viewModel.showId).firstOrNull()
                            if (storedShow == null) {
                                addToHistory(viewModel.showId, viewModel.seasonNumber, viewModel.episodeId.value)
                            } else {
                                updateHistory(storedShow.show, viewModel.seasonNumber, viewModel.episodeId.value)
                            }
                        }
                    }
                }

                binding.historyListRemove.setOnClickListener {
                    lifecycleScope.launch {
                        removeFromHistory(
                            showId = viewModel.showId,
                            seasonNumber = viewModel.seasonNumber,
                            episodeId = viewModel.episodeId.value
                        )
                    }
                }
            }

            is User.TmdbUser -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.episodeAccountState.collectLatest {
                        // Null while the account state is unknown.
                        binding.isInEpisodeWatchlist = it?.watchlist
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    // Only toast events are handled here. Other events are ignored.
                    sharedViewModel.viewEvent.collectLatest {
                        when (it) {
                            is SharedViewModel.ViewEvent.MakeToast -> showToast(getString(it.messageRes))
                            else -> Unit
                        }
                    }
                }

                binding.myRating.setOnClickListener {
                    // Looked up by season number, then episode id. If either is missing, the
                    // generic "this episode" string is used.
                    val episodeName = viewModel.showWrapper.seasonList.firstOrNull {
                        it.seasonNumber == viewModel.seasonNumber
                    }?.episodeList?.firstOrNull {
                        it.id == viewModel.episodeId.value
                    }?.title

                    val action = TvShowEpisodeFragmentDirections.actionTvShowEpisodeFragmentToRatingBottomSheetDialog(
                        null,
                        viewModel.showId,
                        episodeName ?: getString(R.string.this_episode),
                        binding.myRating.text.toString(),
                        viewModel.seasonNumber,
                        viewModel.episodeNumber,
                        false
                    )
                    findNavController().navigate(action)
                }

                binding.addRating.setOnClickListener {
                    val episodeName = viewModel.showWrapper.seasonList.firstOrNull {
                        it.seasonNumber == viewModel.seasonNumber
                    }?.episodeList?.firstOrNull {
                        it.id == viewModel.episodeId.value
                    }?.title

                    // Unlike myRating, an empty current rating is passed, so the sheet opens
                    // without a preset value.
                    val action = TvShowEpisodeFragmentDirections.actionTvShowEpisodeFragmentToRatingBottomSheetDialog(
                        null,
                        viewModel.showId,
                        episodeName ?: getString(R.string.this_episode),
                        "",
                        viewModel.seasonNumber,
                        viewModel.episodeNumber,
                        false
                    )
                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun addToHistory(showId: Int, seasonNumber: Int, episodeId: Int) {
        viewModel.fetchFullTvShowDetails(showId)
        viewLifecycleOwner.lifecycleScope.launch {
            // Null means the full details are not loaded yet, so nothing is added until a response
            // arrives.
            viewModel.fullShowResponse.collectLatest { response ->
                if (response == null) return@collectLatest
                sharedViewModel.addTvShowToHistory(showId, response, seasonNumber, episodeId)
            }
        }
    }

    private fun updateHistory(storedShow: StoredTvShowHistory, seasonNumber: Int, episodeId: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // If the season or the episode is not stored, no flag changes, but the counts are
            // still recomputed and the show is still saved.
            storedShow.seasons.find { it.seasonNumber == seasonNumber }?.let { season ->
                season.episodesList.find { it.epsId == episodeId }?.let { eps ->
                    eps.watched = true
                }
                // The count is recomputed from the episode flags rather than incremented, so
                // marking an already watched episode does not count it twice.
                season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
            }
            storedShow.watchedEpsCount = getShowWatchedEpisodeCount(storedShow.seasons)
            sharedViewModel.updateTvShowHistory(storedShow)
        }
    }

    private suspend fun removeFromHistory(
        showId: Int,
        seasonNumber: Int,
        episodeId: Int
    ) {
        // If the show is not in the history list, nothing changes.
        sharedViewModel.getShowFromHistoryList(showId).firstOrNull()?.let {
            it.show.seasons.find { season ->
                season.seasonNumber == seasonNumber
            }?.let { season ->

                season.episodesList.find { eps ->
                    eps.epsId == episodeId
                }?.let { eps ->
                    eps.watched = false
                    // The watch date is cleared together with the flag so that a later re-add
                    // records a fresh date.
                    eps.watchedDate = ""
                    season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
                    // Any completion date is cleared because the season is no longer fully watched
                    // after this removal.
                    season.completedDate = ""

                    // A season with no watched episodes loses its added date, which the check
                    // below treats as the season leaving the history.
                    if (season.watchedEpsCount == 0) {
                        season.addedDate = ""
                    }
                }

                // Recomputed only after the season count above, since the show total is derived
                // from the season counts.
                it.show.watchedEpsCount = getShowWatchedEpisodeCount(it.show.seasons)
                it.show.completedDate = ""

                // No season keeps an added date: the whole show leaves the history
                if (!it.show.seasons.any { season -> season.addedDate.isNotEmpty() }) {
                    sharedViewModel.removeTvShowFromHistory(showId, HistoryRemove.EPISODE)
                } else {
                    sharedViewModel.updateTvShowHistory(it.show, remove = HistoryRemove.EPISODE)
                }
            }
        }
    }
}

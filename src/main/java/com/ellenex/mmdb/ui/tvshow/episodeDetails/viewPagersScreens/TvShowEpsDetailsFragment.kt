/*
 * Shows one TV episode's details inside a view pager and wires its buttons according to the kind
 * of signed-in user. In onViewCreated, each episodeId emitted by the view model is passed to
 * loadEpisodeDetails. A null or MmdbUser user gets the watchlist and history buttons, while a
 * TmdbUser gets account rating state, shared view events and the rating sheets. History changes
 * read the stored show from sharedViewModel, change its episode and season flags, recount watched
 * episodes, then either update the show or remove it entirely. hasNotAiredYet is read when the
 * history add button is tapped and decides whether a confirmation dialog comes first.
 */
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
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint(Fragment::class)
class TvShowEpsDetailsFragment : Hilt_TvShowEpsDetailsFragment(R.layout.fragment_tvshow_eps_details) {
    internal val binding: FragmentTvshowEpsDetailsBinding by viewBinding()
    /**
     * The view model's store owner comes from viewModelOwnerProducer() rather than defaulting to
     * this fragment; sharedViewModel below is scoped to the activity.
     */
    internal val viewModel: TvShowEpisodeViewModel by viewModels(ownerProducer = viewModelOwnerProducer())
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Starts false; while true, tapping history add shows a confirmation dialog before anything is
     * stored.
     */
    internal var hasNotAiredYet: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-suspended loadEpisodeDetails call when a new episode
            // id arrives, so only the latest episode finishes loading.
            viewModel.episodeId.collectLatest { episodeId ->
                loadEpisodeDetails(this@TvShowEpsDetailsFragment, view, this, episodeId)
            }
        }

        binding.ratingLayout.setOnClickListener {
            // The sheet receives whatever rating and vote texts are displayed at tap time,
            // including empty ones before the episode is bound.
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

        // A null user takes the same branch as MmdbUser, so signed-out users get the watchlist and
        // history controls.
        when (MyApplication.user) {
            null, is User.MmdbUser -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.episodeId.collectLatest {
                        // Watchlist availability is collected again for each new episode id, and
                        // the earlier collection is cancelled.
                        collectWatchlistAvailability(this@TvShowEpsDetailsFragment, this, it)
                    }
                }

                binding.watchlistAdd.setOnClickListener {
                    // Adding runs on Dispatchers.IO, while removal below runs on the lifecycle
                    // scope's default dispatcher.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        AddEpisodeToWatchlistAction(this@TvShowEpsDetailsFragment).execute()
                    }
                }

                binding.watchlistRemove.setOnClickListener {
                    viewLifecycleOwner.lifecycleScope.launch {
                        RemoveEpisodeFromWatchlistAction(this@TvShowEpsDetailsFragment).execute()
                    }
                }

                binding.historyListAdd.setOnClickListener {
                    if (hasNotAiredYet) {
                        val warningTitle = getString(R.string.dialog_not_aired_tite)
                        val description = getString(R.string.dialog_not_aired_description)
                        showCustomDialog2(warningTitle, description, true) {
                            // This uses the fragment's lifecycleScope, not the view's, so the
                            // history write is not cancelled when the view is destroyed after the
                            // dialog is confirmed.
                            lifecycleScope.launch {
                                // firstOrNull takes a single snapshot. Null means the show is not
                                // in history yet, so addToHistory fetches the full show; otherwise
                                // the stored show is updated with this episode.
                                val storedShow = sharedViewModel.getShowFromHistoryList(viewModel.showId).firstOrNull()
                                if (storedShow == null) {
                                    addToHistory(viewModel.showId, viewModel.seasonNumber, viewModel.episodeId.value)
                                } else {
                                    updateHistory(storedShow.show, viewModel.seasonNumber, viewModel.episodeId.value)
                                }
                            }
                        }
                    } else {
                        // This is the same add-or-update logic as the dialog branch, run at once
                        // because the episode has aired.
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
                        // The episode is identified by the current episodeId value together with
                        // seasonNumber, since removeFromHistory matches on both.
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
                    // Each emission of the account state is handed to RatingStateHandler, and a
                    // newer state cancels the handling of the previous one.
                    viewModel.episodeAccountState.collectLatest {
                        RatingStateHandler(this@TvShowEpsDetailsFragment).execute(it)
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    sharedViewModel.viewEvent.collectLatest {
                        // Only MakeToast is handled here, resolved through its string resource;
                        // every other event goes to handleViewEvent.
                        when (it) {
                            is SharedViewModel.ViewEvent.MakeToast -> showToast(getString(it.messageRes))
                            else -> handleViewEvent(this@TvShowEpsDetailsFragment, it)
                        }
                    }
                }

                binding.myRating.setOnClickListener {
                    // The title is found in two steps, first the season by seasonNumber and then
                    // the episode by id. If either is missing, the this_episode string is used
                    // instead.
                    val episodeName = viewModel.showWrapper.seasonList.firstOrNull {
                        it.seasonNumber == viewModel.seasonNumber
                    }?.episodeList?.firstOrNull {
                        it.id == viewModel.episodeId.value
                    }?.title

                    // Unlike addRating below, this passes the rating text currently shown in
                    // myRating.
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

                    // An empty string is passed in the rating position, where myRating passes its
                    // displayed text.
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

    internal fun addToHistory(showId: Int, seasonNumber: Int, episodeId: Int) {
        // The fetch is started before collection, and the collector reads fullShowResponse.
        // Because collection runs on the view's scope, a response that arrives after the view is
        // destroyed is never collected.
        viewModel.fetchFullTvShowDetails(showId)
        viewLifecycleOwner.lifecycleScope.launch {
            // Nothing is added until a successful response arrives.
            viewModel.fullShowResponse.collectLatest(AddToHistoryResultCollector(this@TvShowEpsDetailsFragment, showId, seasonNumber, episodeId)::invoke)
        }
    }

    internal suspend fun removeFromHistory(
        showId: Int,
        seasonNumber: Int,
        episodeId: Int
    ) {
        // Nothing changes when the show is not stored or the season is not found. If the season
        // exists but the episode does not, counts and completedDate are still recomputed and
        // saved.
        sharedViewModel.getShowFromHistoryList(showId).firstOrNull()?.let {
            it.show.seasons.find { season ->
                season.seasonNumber == seasonNumber
            }?.let { season ->

                season.episodesList.find { eps ->
                    eps.epsId == episodeId
                }?.let { eps ->
                    eps.isWatched = false
                    eps.watchedDate = ""
                    // The count is rebuilt from the list after the flag is cleared, so a season
                    // with 3 watched episodes drops to 2.
                    season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
                    // After an episode is unwatched the season is no longer complete, so its
                    // completed date is cleared even if other episodes remain watched.
                    season.completedDate = ""

                    // addedDate is cleared only when no watched episode remains, which lets the
                    // check below drop the whole show.
                    if (season.watchedEpsCount == 0) {
                        season.addedDate = ""
                    }
                }

                // The show total is recomputed from all seasons, and the show is likewise marked
                // not completed.
                it.show.watchedEpsCount = getShowWatchedEpisodeCount(it.show.seasons)
                it.show.completedDate = ""

                // No season keeps an added date: the whole show leaves the history
                if (!it.show.seasons.any { season -> season.addedDate.isNotEmpty() }) {
                    sharedViewModel.removeTvShowFromHistory(showId, HistoryRemove.EPISODE)
                } else {
                    // At least one season still has an added date, so the changed show is saved
                    // with the EPISODE removal kind.
                    sharedViewModel.updateTvShowHistory(it.show, remove = HistoryRemove.EPISODE)
                }
            }
        }
    }
}

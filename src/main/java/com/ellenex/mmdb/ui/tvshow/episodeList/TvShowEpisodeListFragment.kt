/*
 * Shows the episodes of one season of a TV show, with chips to switch season, a sort toggle, and
 * controls that mark episodes, seasons or the whole show as watched or unwatched. The view model
 * loads the season given in the navigation arguments once. Toolbar and chip clicks write the sort
 * order, season number and season id back into the view model, and setupEpisodeListLayout combines
 * seasonId with the sort order to reload the list. Stored show details arrive from the database
 * through loadSeasonsAndSetupLayout, which has to set showWrapper before the click handlers read
 * it. Watch-state changes run on the IO dispatcher through the history functions and
 * sharedViewModel.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowEpisodesListBinding
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.ui.HistoryRemove
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.episodeList.adapter.TvShowEpisodeListAdapter
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel
import com.ellenex.mmdb.utils.dataStore.createEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.extensions.isDateAfterToday
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.extensions.showCustomDialog2
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter
import com.google.android.material.chip.Chip
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint(Fragment::class)
class TvShowEpisodeListFragment :
    Hilt_TvShowEpisodeListFragment(R.layout.fragment_tvshow_episodes_list) {

    internal val args: TvShowEpisodeListFragmentArgs by navArgs()
    /**
     * Nullable because onDestroyView clears it, so every use goes through a safe call and does
     * nothing while no view exists.
     */
    internal var mAdapter: TvShowEpisodeListAdapter? = null

    internal val binding by viewBinding(FragmentTvshowEpisodesListBinding::bind)

    internal val viewModel: TvShowEpisodeListViewModel by viewModels()
    internal val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Each pair holds a season number and a name. The name is only shown as chip text for season
     * 0.
     */
    internal var seasonList = ArrayList<Pair<Int, String>>()
    internal lateinit var showWrapper: TvShowAdapter
    /**
     * Holds the last sorted episodes on the fragment instance. A rebuilt view can show them at
     * once, and the long-click handler reads episode numbers from it.
     */
    internal var sortedList: MutableList<TvShowAdapter.Episode> = ArrayList()
    /**
     * Kept so that addToHistory can cancel the previous collector before starting a new one.
     */
    private var historyJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initializeFlag lives in the view model, which outlives the fragment, so the episode list
        // is requested only the first time and not again when the fragment is recreated.
        if (viewModel.initializeFlag) {
            viewModel.initializeFlag = false
            // seasonNumber is set before the fetch, because the chip selection and the check
            // listeners read it as the current season.
            viewModel.seasonNumber = args.seasonNum
            viewModel.getEpisodeList(args.showId, args.seasonNum)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandedAppBar(binding.appBarLayout)

        //Initialise the toolbar
        setUpToolBar(binding.toolbar, null)
        // The first title comes from the count passed in the navigation arguments.
        setupToolbar(episodeCount = args.numberOfEpisodes)

        //Drawing the seasonChip group if not  empty
        if (seasonList.isNotEmpty())
            // seasonList survives on the fragment instance, so chips can be redrawn straight away
            // when only the view was destroyed.
            setupSeasonsChip()

        setupRecyclerView()
        //over ride previous list when changing orientation
        if (sortedList.isNotEmpty())
            mAdapter?.submitList(sortedList)

        // get the show data from the database before drawing the episode list
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // showWrapper is lateinit. Reading it before the first stored details throws, and the
            // click listeners below read it.
            viewModel.getTvShowDetailsDb(args.showId).collectLatest { loadSeasonsAndSetupLayout(it) }
        }

        //toolbar menu listener
        binding.toolbar.setOnMenuItemClickListener {
            // Both sort items only write episodeListAscending. The combined flow in
            // setupEpisodeListLayout picks up the change and reloads, and it skips a click on the
            // order already chosen.
            when (it.itemId) {
                R.id.asc_order -> {
                    viewModel.episodeListAscending.value = true
                    true
                }
                R.id.dsc_order -> {
                    viewModel.episodeListAscending.value = false
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Setting up the recyclerView by initilising the adapter and inflating the layout and
     * menage click methods
     */
    private fun setupRecyclerView() {

        mAdapter = TvShowEpisodeListAdapter(
            onCheckClickListener = { episodes ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // The check toggles: an episode already watched is removed from history,
                    // otherwise it is recorded. The season comes from viewModel.seasonNumber, the
                    // selected chip, and not from the episode.
                    if (episodes.isWatched) removeEpisodeHistory(args.showId, viewModel.seasonNumber, episodes.id)
                    else recordEpisodeHistory(args.showId, viewModel.seasonNumber, episodes.id)
                }
            },
            onCheckSeasonClickListener = { showId: Int, seasonNumber: Int, seasonId: Int, airDate ->
                if (airDate.isDateAfterToday()) {
                    // A season whose air date is after today goes through a dialog first, and the
                    // marking runs in its trailing callback. An aired season is marked at once in
                    // the else branch, with every episode of that season number matched.
                    showCustomDialog2(
                        getString(R.string.dialog_not_aired_tite),
                        getString(R.string.dialog_not_aired_description),
                        isCancelable = true
                    ) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            markWatched(showId, HistoryAdd.SEASON) { it.seasonNumber == seasonNumber }
                        }
                    }
                } else {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        markWatched(showId, HistoryAdd.SEASON) { it.seasonNumber == seasonNumber }
                    }
                }
            },
            onCheckShowClickListener = {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // Marks the whole show, but only episodes whose air date is not after today,
                    // so unaired episodes stay unwatched.
                    markWatched(it, HistoryAdd.SHOW) { episode -> !episode.airDate.isDateAfterToday() }
                }
            },
            onItemLongClickListener = { showId: Int, seasonNumber: Int, episodeId: Int ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // Marks this episode and every earlier one of its season.
                    val upTo = sortedList.firstOrNull { it.id == episodeId }?.episodeNumber ?: return@launch
                    // If episode 4 is long-pressed, episodes 1 to 4 of that season are marked. An
                    // id not found in sortedList ends the coroutine without marking anything.
                    markWatched(showId, HistoryAdd.EPISODE) { it.seasonNumber == seasonNumber && it.epsNumber <= upTo }
                }
            },
            onOptionsClickListener = {
                val seasonBackdropPath =
                    showWrapper.seasonList?.find { s -> s.seasonNumber == viewModel.seasonNumber }?.backdropPath
                findNavController().safeNavigate(
                    TvShowEpisodeListFragmentDirections.actionTvShowEpisodeListFragmentToEpisodeBottomSheetDialog(
                        createEpisodeWatchlist(
                            it,
                            args.showName,
                            seasonBackdropPath
                        )
                    ),
                    R.id.episodeBottomSheetDialog
                )
            },
            onTitleClickListener = {
                val seasonBackdropPath =
                    showWrapper.seasonList?.find { s -> s.seasonNumber == viewModel.seasonNumber }?.backdropPath
                findNavController().safeNavigate(
                    TvShowEpisodeListFragmentDirections.actionTvShowEpisodeListFragmentToEpisodeBottomSheetDialog(
                        createEpisodeWatchlist(
                            it,
                            args.showName,
                            seasonBackdropPath
                        )
                    ),
                    R.id.episodeBottomSheetDialog
                )
            },
            onPosterClickListener = {
                findNavController().safeNavigate(
                    TvShowEpisodeListFragmentDirections.actionTvShowEpisodeListFragmentToTvShowEpisodeFragment(
                        it.showId,
                        it.id,
                        it.seasonNumber,
                        it.episodeNumber
                    ),
                    R.id.tvShowEpisodeFragment
                )
            }
        )

        // Hides the divider only when the list sits at the top with its first row more than 20
        // pixels down. For example, a first-row top of 32 gives GONE and 0 gives VISIBLE. With no
        // child rows the visibility is left unchanged.
        binding.episodesRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.episodesRecyclerView.getChildAt(0) != null) {
                if (binding.episodesRecyclerView.scrollY == 0 && binding.episodesRecyclerView.getChildAt(
                        0
                    ).top > 20
                ) binding.divider.visibility =
                    View.GONE else binding.divider.visibility = View.VISIBLE
            }
        }

        binding.episodesRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The RecyclerView holds back its saved scroll position until the adapter has items, so
        // the position is applied after the episode list arrives and not to an empty list.
        mAdapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Setting up the seasonChip group with the season name
     * as well as defining the chip selected color and stroke color
     */
    internal fun setupSeasonsChip() {
        // Old chips are cleared first, so repeated calls do not add duplicate chips.
        binding.seasonListChipGroup.removeAllViews()

        // With zero or one season there is nothing to switch between, so the whole chip row is
        // hidden.
        if (seasonList.size < 2)
            binding.horizontalScrollview.visibility = View.GONE
        else {
            binding.horizontalScrollview.visibility = View.VISIBLE

            seasonList.forEach { seasonPair ->
                val chip = Chip(context).apply {
                    text = if (seasonPair.first != 0)
                        this@TvShowEpisodeListFragment.resources.getString(
                            R.string.season_number,
                            seasonPair.first
                        ) else seasonPair.second
                    rippleColor =
                        ContextCompat.getColorStateList(requireContext(), R.color.purple_200)
                    chipBackgroundColor =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.select_chip_background_color
                        )
                    chipStrokeColor =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.select_chip_stroke_color
                        )
                    chipStrokeWidth = 3f
                    setTextColor(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.select_chip_text_color
                        )
                    )
                    // The selected chip is centred once layout has given it a position. With left
                    // 600, width 200 and a scroll view 1000 wide, x = 600 - (1000 - 200) / 2 =
                    // 200. Posting waits for that layout pass, because left and width are still
                    // zero before it.
                    if (seasonPair.first == viewModel.seasonNumber) {
                        isSelected = true
                        binding.horizontalScrollview.post {
                            binding.horizontalScrollview.smoothScrollTo(
                                /* x = */ this.left - ((binding.horizontalScrollview.width - this.width) / 2),
                                /* y = */ 0
                            )
                        }
                    }

                    setOnClickListener {
                        // seasonNumber must change before seasonId, because writing seasonId
                        // starts the reload, which sorts by seasonNumber. A season missing from
                        // showWrapper falls back to id 0.
                        viewModel.seasonNumber = seasonPair.first
                        viewModel.seasonId.value =
                            showWrapper.seasonList?.firstOrNull { it.seasonNumber == seasonPair.first }?.id
                                ?: 0

                        // Selection is kept by hand: every chip is cleared, then only the clicked
                        // one is set.
                        binding.seasonListChipGroup.forEach { chip ->
                            chip.isSelected = false
                        }
                        it.isSelected = true
                    }
                }
                binding.seasonListChipGroup.addView(chip)
            }
        }
    }


    /**
     * Setting up the layout for the recyclerView based on the selected season id and the
     * latest selected sort order
     */
    internal fun setupEpisodeListLayout() {
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // Each pair is handed with this coroutine's scope to collectSeasonEpisodes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Reloads only when the season id or the sort order actually changes. Episodes are
            // sorted by viewModel.seasonNumber, so that must be updated before seasonId is set.
            // collectLatest drops a pending load when a newer pair arrives.
            viewModel.seasonId.combine(viewModel.episodeListAscending) { seasonId, ascending ->
                seasonId to ascending
            }
                .distinctUntilChanged()
                .collectLatest { collectSeasonEpisodes(this, it) }
        }
    }


    /**
     * set the check icon of the selected sort order.
     */
    private fun menuCheckStatus() {
        // Exactly one of the two sort items carries the check icon, matching the current order.
        if (viewModel.episodeListAscending.value) {
            binding.toolbar.menu.findItem(R.id.asc_order).icon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_check, null)
            binding.toolbar.menu.findItem(R.id.dsc_order).icon = null
        } else {
            binding.toolbar.menu.findItem(R.id.asc_order).icon = null
            binding.toolbar.menu.findItem(R.id.dsc_order).icon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_check, null)
        }
    }

    /**
     * Fetches the full show details and adds the show to the historyList
     */
    internal fun addToHistory(showId: Int, seasonNumber: Int, episodeId: Int) {
        // A successful fetch stores the show with the episode marked as watched.
        viewModel.fetchFullTvShowDetails(showId)
        // Cancelling the previous collector matters here. Otherwise an older call would also
        // handle the new response with its own show, season and episode ids.
        historyJob?.cancel()
        historyJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            // The collector keeps running until the view is destroyed or the next call replaces
            // it.
            viewModel.fullShowResponse.collectLatest { response ->
                handleTvShowDetailsResult(this@TvShowEpisodeListFragment, showId, seasonNumber, episodeId, response)
            }
        }
    }

    /**
     * remove the episodeList from the showWrapper
     * adjust the episodeList or season watched dates based on the new episodeList status
     */
    internal suspend fun removeFromHistory(showId: Int, seasonNumber: Int, episodeId: Int) {
        (sharedViewModel.getShowFromHistoryList(showId).firstOrNull())?.let { entity ->
            val show = entity.show

            //finding the passed values to manipulate and check the values
            show.seasons.find { season ->
                season.seasonNumber == seasonNumber
            }?.let { season ->
                //manipulation of the watch date statues and attributes
                season.episodesList.find { episode ->
                    episode.epsId == episodeId
                }?.let { episode ->
                    episode.isWatched = false
                    // The empty string works as the "no date" value throughout this history model.
                    episode.watchedDate = ""

                    // The count is recomputed from the episode list rather than decremented, and
                    // the season can no longer be complete. When the count reaches zero, the
                    // season loses its added date. For example, with 1 watched episode, unwatching
                    // it gives 0, and addedDate is cleared.
                    season.watchedEpsCount =
                        getSeasonWatchedEpisodeCount(season.episodesList)
                    season.completedDate = ""

                    if (season.watchedEpsCount == 0)
                        season.addedDate = ""
                }

                // This still runs when the season exists but the episode id is not found, so show
                // totals are recomputed either way. If the season number is not found, nothing
                // changes.
                show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
                show.completedDate = ""
                // Counts the seasons that still have an added date. When none are left, the show
                // is removed from history instead of updated.
                val result = show.seasons.any { s -> s.addedDate.isNotEmpty() }

                if (!result) {
                    sharedViewModel.removeTvShowFromHistory(
                        showId,
                        HistoryRemove.EPISODE
                    )
                } else {
                    sharedViewModel.updateTvShowHistory(
                        show,
                        remove = HistoryRemove.EPISODE
                    )
                }
            }
        }
    }

    /**
     * setup the title of the layout based on the episodeList count for the season
     */
    internal fun setupToolbar(episodeCount: Int) {
        // Plural title and sort menu only appear for more than one episode. A count of 0 or 1 uses
        // the singular string and hides sorting, so the check icons are only refreshed while the
        // menu is visible.
        if (episodeCount > 1) {
            binding.toolbar.title = String.format(
                resources.getString(R.string.number_of_episodes),
                episodeCount
            )
            // set the sort menu
            binding.toolbar.menu.findItem(R.id.sort_asc_dsc_order).isVisible = true
            menuCheckStatus()
        } else {
            binding.toolbar.title = String.format(
                resources.getString(R.string.number_of_episode),
                episodeCount
            )
            binding.toolbar.menu.findItem(R.id.sort_asc_dsc_order).isVisible = false
        }
    }

    /**
     * release the adapter on view destroy
     */
    override fun onDestroyView() {
        // The fragment instance can outlive its view on the back stack. Dropping the adapter here
        // lets it go with that view, and setupRecyclerView builds a fresh one for the next view.
        mAdapter = null
        super.onDestroyView()
    }
}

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
import com.ellenex.mmdb.ui.HistoryRemove
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.episodeList.adapter.TvShowEpisodeListAdapter
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import java.util.Date

@AndroidEntryPoint(Fragment::class)
class TvShowEpisodeListFragment :
    Hilt_TvShowEpisodeListFragment(R.layout.fragment_tvshow_episodes_list) {

    private val args: TvShowEpisodeListFragmentArgs by navArgs()
    private var mAdapter: TvShowEpisodeListAdapter? = null

    private val binding by viewBinding(FragmentTvshowEpisodesListBinding::bind)

    private val viewModel: TvShowEpisodeListViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private var seasonList = ArrayList<Pair<Int, String>>()
    private lateinit var showWrapper: TvShowAdapter
    private var sortedList: List<TvShowAdapter.Episode> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel outlives this fragment instance across recreation, so the flag makes the
        // episode fetch run once per ViewModel, not once per onCreate.
        if (viewModel.initializeFlag) {
            viewModel.initializeFlag = false
            viewModel.seasonNumber = args.seasonNum
            viewModel.getEpisodeList(args.showId, args.seasonNum)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandedAppBar(binding.appBarLayout)

        //Initialise the toolbar
        setUpToolBar(binding.toolbar, null)
        // The first title uses the episode count from the navigation args. It is replaced by the
        // real list size once the season is loaded.
        setupToolbar(episodeCount = args.numberOfEpisodes)

        //Drawing the seasonChip group if not  empty
        if (seasonList.isNotEmpty())
            setupSeasonsChip()

        setupRecyclerView()
        //over ride previous list when changing orientation
        if (sortedList.isNotEmpty())
            mAdapter?.submitList(sortedList)

        // get the show data from the database before drawing the episode list
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getTvShowDetailsDb(args.showId).collectLatest { wrapper ->
                wrapper?.let {
                    // showWrapper is lateinit. Reading it before the first non-null emission
                    // throws, and the click listeners below read it.
                    showWrapper = it
                    // Pairs of seasonNumber and watchedDate. For season 0 the chip shows the
                    // second value as its label instead of a numbered season title.
                    seasonList = ArrayList(it.seasonList.map { season -> season.seasonNumber to season.watchedDate })
                    setupEpisodeListLayout()
                }
            }
        }

        //toolbar menu listener
        binding.toolbar.setOnMenuItemClickListener {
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
                    viewModel.updateTvShowEpisodeList(
                        args.showId,
                        viewModel.seasonNumber,
                        episodes
                    )
                }
            },
            onCheckSeasonClickListener = { showId: Int, seasonNumber: Int, seasonId: Int, airDate ->
                if (airDate.isDateAfterToday()) {
                    showCustomDialog2(
                        getString(R.string.dialog_not_aired_tite),
                        getString(R.string.dialog_not_aired_description),
                        binary = true
                    ) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.updateTvShowSeasonEpisodes(
                                showId,
                                seasonNumber,
                                seasonId
                            )
                        }
                    }
                } else {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.updateTvShowSeasonEpisodes(showId, seasonNumber, seasonId)
                    }
                }
            },
            onCheckShowClickListener = {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.updateFullTvShowHistory(
                        it
                    )
                }
            },
            onItemLongClickListener = { showId: Int, seasonNumber: Int, episodeId: Int ->
                lifecycleScope.launch(Dispatchers.IO) {
                    val seasonWatchedDate =
                        showWrapper.seasonList?.find { it.seasonNumber == viewModel.seasonNumber }?.watchedDate
                    viewModel.updateTvShowWatchedEpisodes(
                        showId,
                        seasonNumber,
                        episodeId,
                        seasonWatchedDate
                    )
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

        // The null check covers an empty list, which has no first child. The divider is hidden
        // only when the first row sits more than 20 px below the top.
        binding.episodesRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.episodesRecyclerView.getChildAt(0) != null) {
                if (binding.episodesRecyclerView.scrollY == 0 && binding.episodesRecyclerView.getChildAt(
                        0
                    ).top > 20
                ) binding.divider.visibility =
                    View.GONE else binding.divider.visibility = View.VISIBLE
            }
        }

        // The cast assumes the default animator, which is a SimpleItemAnimator. Disabling change
        // animations stops rows from flashing when a check toggle rebinds them.
        binding.episodesRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Scroll position is restored only once the adapter has items, so it waits for the first
        // submitList instead of being lost on an empty list.
        mAdapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Setting up the seasonChip group with the season name
     * as well as defining the chip selected color and stroke color
     */
    private fun setupSeasonsChip() {
        binding.seasonListChipGroup.removeAllViews()

        // With fewer than two seasons there is nothing to switch between, so the chip row is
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
                    if (seasonPair.first == viewModel.seasonNumber) {
                        isSelected = true
                        // Posted so the chip has been laid out first; before layout its left and
                        // width are 0. This centres the chip: with a 1000 px row, a 200 px chip at
                        // left 1500 scrolls to 1500 - (1000 - 200) / 2 = 1100.
                        binding.horizontalScrollview.post {
                            binding.horizontalScrollview.smoothScrollTo(
                                /* x = */ this.left - ((binding.horizontalScrollview.width - this.width) / 2),
                                /* y = */ 0
                            )
                        }
                    }

                    setOnClickListener {
                        viewModel.seasonNumber = seasonPair.first
                        // Setting seasonId is what triggers the combined flow in
                        // setupEpisodeListLayout. The line above must run first, because the
                        // collector reads seasonNumber. If the season has no match, 0 is used.
                        viewModel.seasonId.value =
                            showWrapper.seasonList?.firstOrNull { it.seasonNumber == seasonPair.first }?.id
                                ?: 0

                        // Only one chip may be selected: clear them all, then mark the clicked
                        // one.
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
    private fun setupEpisodeListLayout() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Re-sorts only when the season id or the sort order actually changes. The season id
            // value itself is not read: episodes are picked by viewModel.seasonNumber, so that
            // must be updated before seasonId is set. collectLatest drops a pending sort when a
            // newer pair arrives.
            viewModel.seasonId.combine(viewModel.episodeListAscending) { seasonId, ascending ->
                seasonId to ascending
            }
                .distinctUntilChanged()
                .collectLatest { (_, ascending) ->
                    val episodes = showWrapper.seasonList.firstOrNull {
                        it.seasonNumber == viewModel.seasonNumber
                    }?.episodesList ?: listOf()

                    val sortedEps =
                        if (ascending) episodes.sortedBy { it.episodeNumber }
                        else episodes.sortedByDescending { it.episodeNumber }

                    //makes the list used for passing to retain the preferable ascending order
                    sortedList = sortedEps

                    // views are updated on the main thread
                    launch(Dispatchers.Main) {
                        // The chips are rebuilt so the selection follows viewModel.seasonNumber
                        // after a season change.
                        setupSeasonsChip()
                        setupToolbar(sortedEps.size)

                        // update the episodeList
                        mAdapter?.submitList(sortedEps)
                    }
                }
        }
    }


    /**
     * set the check icon of the selected sort order.
     */
    private fun menuCheckStatus() {
        // The check icon marks exactly one of the two sort items, matching the current order.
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
    private fun addToHistory(showId: Int, seasonNumber: Int, episodeId: Int) {
        // Each non-null response body creates the stored show, and updateHistory is passed in to
        // mark the episode afterwards.
        viewModel.fetchFullTvShowDetails(showId)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            viewModel.fullShowResponse.collectLatest { response ->
                response?.body()?.let { show ->
                    //add the show to watched list
                    sharedViewModel.createTvShow(
                        showId,
                        seasonNumber,
                        episodeId,
                        show,
                        ::updateHistory
                    )
                }
            }
        }
    }

    /**
     * update a existing or new nonexistent episodeList in historyDB
     */
    private fun updateHistory(
        storedShow: StoredTvShowHistory, seasonNumber: Int,
        episodeId: Int,
    ) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            //find the passed season in the season list and episode in the episode list
            storedShow.seasons.find { it.seasonNumber == seasonNumber }?.let { season ->
                season.episodesList.find { it.epsId == episodeId }?.apply {
                    watched = true
                    watchedDate = Date().toString()
                }

                // The count is recomputed from the list rather than incremented, so marking an
                // already watched episode does not count it twice.
                season.watchedEpsCount = getSeasonWatchedEpisodeCount(season.episodesList)
                // The season's added date is kept from the first watched episode and never
                // overwritten.
                if (season.addedDate.isEmpty())
                    season.addedDate = Date().toString()

                //if last episode of season is watched set the season completed date
                if (season.watchedEpsCount == season.episodesList.size)
                    season.completedDate = Date().toString()
            }
            // The show total is recomputed from all seasons after this season's changes.
            storedShow.watchedEpsCount = getShowWatchedEpisodeCount(storedShow.seasons)

            // add the stored show to history database
            sharedViewModel.addToTvShowHistory(storedShow)
        }
    }

    /**
     * remove the episodeList from the showWrapper
     * adjust the episodeList or season watched dates based on the new episodeList status
     */
    private suspend fun removeFromHistory(showId: Int, seasonNumber: Int, episodeId: Int) {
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
                    episode.watched = false
                    // An unwatched episode loses its date.
                    episode.watchedDate = ""

                    season.watchedEpsCount =
                        getSeasonWatchedEpisodeCount(season.episodesList)
                    // The season can no longer be complete, so the completed date is cleared.
                    season.completedDate = ""

                    // With no watched episodes left, the season no longer counts as started.
                    if (season.watchedEpsCount == 0)
                        season.addedDate = ""
                }

                show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
                // Any unwatched episode makes the show incomplete.
                show.completedDate = ""
                // The show stays in history while at least one season still has an added date.
                // Otherwise it is removed entirely instead of updated.
                val result = show.seasons.any { s -> s.addedDate.isNotEmpty() }

                if (!result) {
                    sharedViewModel.removeTvShowFromHistory(
                        showId = showId,
                        historyRemove = HistoryRemove.EPISODE
                    )
                } else {
                    sharedViewModel.updateTvShowHistory(
                        tvShowWrapper = show,
                        historyRemove = HistoryRemove.EPISODE
                    )
                }
            }
        }
    }

    /**
     * setup the title of the layout based on the episodeList count for the season
     */
    private fun setupToolbar(episodeCount: Int) {
        // For 0 or 1 episodes the singular title string is used and sorting is not offered.
        if (episodeCount > 1) {
            binding.toolbar.title = String.format(
                resources.getString(R.string.number_of_episodes),
                episodeCount
            )
            // set the sort menu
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
        // The fragment can outlive its view on the back stack. Dropping the adapter here releases
        // view references, and setupRecyclerView creates a new one.
        mAdapter = null
        super.onDestroyView()
    }
}

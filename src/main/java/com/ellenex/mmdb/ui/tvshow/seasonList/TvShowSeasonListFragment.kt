/*
 * Shows a TV show's seasons in a list ordered by a direction kept in the view model, and lets each
 * row add or remove its season from the watchlist and history. onViewCreated builds the title and
 * sort menu, creates the adapter, then collects the show's stored details on an IO coroutine,
 * handing each emission to a new SeasonListCollector that receives this fragment. The adapter
 * callbacks likewise launch helper objects that get the fragment itself, which is why its fields
 * and several methods are internal. mAdapter exists only between view creation and onDestroyView,
 * while seasonList outlives the view.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowSeasonsListBinding
import com.ellenex.mmdb.ui.HistoryRemove
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.seasonList.adapter.TvShowSeasonListAdapter
import com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TvShowSeasonListFragment : Hilt_TvShowSeasonListFragment(R.layout.fragment_tvshow_seasons_list) {
    internal val args: TvShowSeasonListFragmentArgs by navArgs()
    internal val viewModel: TvShowSeasonListViewModel by viewModels()
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    internal val binding by viewBinding(FragmentTvshowSeasonsListBinding::bind)
    /**
     * Nullable because it is created in setupRecyclerView and cleared in onDestroyView, so every
     * use goes through a safe call.
     */
    internal var mAdapter: TvShowSeasonListAdapter? = null
    /**
     * Not assigned here; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var showWrapper: TvShowAdapter
    internal var seasonList: List<TvShowAdapter.Season> = emptyList()
    internal var isInitialised = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setExpandedAppBar(binding.appBarLayout)
        val numberOfSeasons = args.numberOfSeasons
        // Picks the plural or singular format string, for example 3 gives the plural text with 3,
        // while 1 or 0 gives the singular one.
        val title = if (numberOfSeasons > 1)
            String.format(resources.getString(R.string.number_of_seasons), numberOfSeasons)
        else String.format(resources.getString(R.string.number_of_season), numberOfSeasons)
        setUpToolBar(binding.toolbar, title)

        // Sorting only matters with more than one season, so otherwise the sort item is hidden
        // instead of having its check marks set.
        if (numberOfSeasons > 1)
            menuCheckStatus()
        else
            binding.toolbar.menu.findItem(R.id.sort_asc_dsc_order).isVisible = false
        setupRecyclerView()
        // A list kept from an earlier view is shown at once, before the database flow emits, and
        // is not scrolled.
        if (seasonList.isNotEmpty())
            mAdapter?.submitList(seasonList, viewModel.seasonListAscending) {}

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // collectLatest cancels a collector still running on the previous emission, and each
            // emission gets a fresh SeasonListCollector.
            viewModel.getTvShowDetailsDb(args.showId).collectLatest { SeasonListCollector(this@TvShowSeasonListFragment)(it) }
        }

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.asc_order -> {
                    // The direction is set before refreshAdapter, because refreshAdapter reads it
                    // both to sort and to move the check icon.
                    viewModel.seasonListAscending = true
                    refreshAdapter()
                    true
                }
                R.id.dsc_order -> {
                    viewModel.seasonListAscending = false
                    refreshAdapter()
                    true
                }
                else -> false
            }
        }

        // The divider is hidden only when the list is at the top and the first row's top is more
        // than 10 px down, for example 12. Any other case shows it, and with no child the divider
        // is left unchanged.
        binding.seasonsRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.seasonsRecyclerView.getChildAt(0) != null)
                if (binding.seasonsRecyclerView.scrollY == 0 && binding.seasonsRecyclerView.getChildAt(0).top > 10)
                    binding.divider.visibility = View.GONE
                else binding.divider.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        mAdapter = TvShowSeasonListAdapter(
                { seasonId, showId, seasonNumber, showName ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        SeasonWatchlistUpdater(
                                this@TvShowSeasonListFragment,
                                seasonId,
                                showId,
                                showName,
                                seasonNumber
                        )()
                    }
                },
                { seasonId ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { SeasonWatchlistRemover(this@TvShowSeasonListFragment, seasonId)() }
                },
                { seasonId ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { SeasonHistoryUpdater(this@TvShowSeasonListFragment, seasonId)() }
                },
                { showId, seasonId ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { SeasonHistoryRemover(this@TvShowSeasonListFragment, showId, seasonId)() }
                },
        )
        // Turning off change animations makes a row updated in place rebind without a crossfade.
        binding.seasonsRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun refreshAdapter() {
        // Once the reordered list has been applied, it jumps to the first row, because the old
        // position no longer matches the new order.
        mAdapter?.submitList(seasonList, viewModel.seasonListAscending) {
            binding.seasonsRecyclerView.scrollToPosition(0)
        }
        menuCheckStatus()
    }

    /**
     * The check icon marks the active direction, and the other option's icon is cleared.
     */
    private fun menuCheckStatus() {
        if (viewModel.seasonListAscending) {
            binding.toolbar.menu.findItem(R.id.asc_order).icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_check, null)
            binding.toolbar.menu.findItem(R.id.dsc_order).icon = null
        } else {
            binding.toolbar.menu.findItem(R.id.asc_order).icon = null
            binding.toolbar.menu.findItem(R.id.dsc_order).icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_check, null)
        }
    }

    /**
     * The fetch is started first, then fullShowResponse is collected and each result is handled
     * for this seasonId; every call starts another collector.
     */
    internal fun addSeasonToHistory(seasonId: Int) {
        viewModel.fetchFullTvShowDetails(args.showId)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fullShowResponse.collectLatest { handleTvShowDetailsResult(it, seasonId) }
        }
    }

    /**
     * Runs the overload that takes the stored show first on an IO coroutine bound to the view
     * lifecycle.
     */
    internal fun updateSeasonHistory(seasonId: Int, storedShow: StoredTvShowHistory) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            updateSeasonHistory(
                    storedShow,
                    seasonId
            )
        }
    }

    /**
     * Takes the first history entry for the show, and nothing happens if there is none. The
     * matching season and all its episodes are reset to unwatched with empty dates, then the show
     * totals are recomputed.
     */
    internal suspend fun removeSeasonFromHistory(showId: Int, seasonId: Int) {
        sharedViewModel.getShowFromHistoryList(showId).firstOrNull()?.run {
            show.seasons.find { it.seasonId == seasonId }?.apply {
                addedDate = ""
                completedDate = ""
                watchedEpsCount = 0
                // Update episodes
                for (episode in episodesList) {
                    episode.isWatched = false
                    episode.watchedDate = ""
                }
            }
            // The count is rebuilt from the seasons after the reset, so the removed season's
            // episodes drop out of the total.
            show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
            show.completedDate = ""
            // No season left in history: drop the whole show
            if (show.seasons.none { it.addedDate.isNotEmpty() })
                sharedViewModel.removeTvShowFromHistory(showId, HistoryRemove.SEASON)
            else
                sharedViewModel.updateTvShowHistory(show, remove = HistoryRemove.SEASON)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter after the view is destroyed keeps the fragment from holding it
        // until the next onViewCreated.
        mAdapter = null
    }
}

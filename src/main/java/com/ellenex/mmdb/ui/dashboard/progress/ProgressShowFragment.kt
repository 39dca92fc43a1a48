/*
 * Shows the TV shows the user has started but not finished, as a list or a three-column grid, and
 * lets a tap on a show mark all of its aired episodes as watched. Show history comes from the
 * activity-scoped SharedViewModel, is filtered, and is passed to ProgressShowAdapter. The local
 * showList variable is shared by the history collector and the adapter's tap callback, so a tapped
 * id is looked up in the latest filtered list. The layout type sits in a MutableStateFlow that the
 * toolbar menu writes to and two collectors read: one resubmits the list with the type, the other
 * swaps the layout manager and menu icons. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.ellenex.mmdb.ui.dashboard.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentProgressShowBinding
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.progress.adapters.ProgressShowAdapter
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProgressShowFragment : Hilt_ProgressShowFragment() {
    private var _binding: FragmentProgressShowBinding? = null
    /**
     * Throws if used outside the view's lifetime; coroutines here run on viewLifecycleOwner's
     * scope, so they are cancelled before the binding is cleared.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so the history flow and updates go through the instance the host activity
     * owns.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    // 1 = linear list, 2 = grid
    private val viewType = MutableStateFlow(MyApplication.appItemLayoutType)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgressShowBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar, resources.getString(R.string.tv_show_progress))
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)

        var showList: List<TvShowHistoryEntity>? = null
        // The callback receives a show id; it launches a coroutine because addShowToHistory
        // suspends.
        val showProgressAdapter = ProgressShowAdapter { id ->
            viewLifecycleOwner.lifecycleScope.launch { addShowToHistory(showList, id) }
        }
        // Handled items return true to consume the click; they only write viewType and leave the
        // UI changes to the collectors.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.grid_layout -> {
                    viewType.value = 2
                    true
                }

                R.id.linear_layout -> {
                    viewType.value = 1
                    true
                }

                else -> {
                    false
                }
            }
        }

        binding.progressTvshowAdd.setOnClickListener {
            // Changing selectedItemId switches the bottom navigation to the show list tab.
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_menu).apply {
                selectedItemId = R.id.tvShowListFragment
            }
        }

        binding.progressRecyclerView.apply {
            adapter = showProgressAdapter
            layoutManager =
                if (viewType.value == 2) GridLayoutManager(context, 3) else LinearLayoutManager(context)
            (binding.progressRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels and restarts the inner history collection on each type change,
            // so the adapter is resubmitted with the current list and new type.
            viewType.collectLatest { type ->
                sharedViewModel.getTvShowHistoryList.collectLatest { list ->
                    if (list.isNotEmpty()) {
                        // Shows in progress: not completed and with at least one watched episode
                        val filterList = list.filter { it.show.completedDate.isEmpty() }
                            .filter { it.show.watchedEpsCount > 0 }
                        showList = filterList
                        val mapList = showList?.map { item -> item.show.copy() }
                        // Reached when history exists but every show is either completed or has no
                        // watched episodes.
                        if (mapList.isNullOrEmpty()) {
                            hideEmptyListViews()
                        } else {
                            showViews()
                            showProgressAdapter.submitList(mapList, type)
                        }
                    } else {
                        // Cleared so later taps and the layout collector see no shows.
                        showList = emptyList()
                        hideEmptyListViews()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewType.collectLatest { type ->
                if (!showList.isNullOrEmpty()) {
                    when (type) {
                        1 -> {
                            binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = true
                            binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
                            binding.progressRecyclerView.layoutManager =
                                LinearLayoutManager(requireContext())
                        }

                        // For example, type 2 hides the grid icon, shows the linear icon and uses
                        // a three-column grid.
                        2 -> {
                            binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
                            binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = true
                            binding.progressRecyclerView.layoutManager =
                                GridLayoutManager(context, 3)
                        }
                    }
                }
            }
        }

        return binding.root
    }

    // Marks every already aired episode of the show as watched and saves the updated history
    private suspend fun addShowToHistory(showList: List<TvShowHistoryEntity>?, id: Int) {
        // A null list or an id that is not found leaves history unchanged.
        showList?.let { list ->
            val item = list.find { it.id == id }
            item?.let { entity ->
                val show = entity.show
                show.seasons.forEach { season ->
                    if (season.addedDate.isEmpty()) season.addedDate = Commons.todayDate
                    season.episodesList.forEach { episode ->
                        if (!episode.isWatched && !Commons.isDateAfterToday(episode.airDate)) {
                            episode.isWatched = true
                            episode.watchedDate = Commons.todayDate
                        }
                    }
                    season.watchedEpsCount =
                        getSeasonWatchedEpisodeCount(season.episodesList)
                    // A season of 10 episodes with 2 not yet aired ends with 8 watched and an
                    // empty completed date; a season with no episodes counts as completed today.
                    season.completedDate =
                        if (season.episodesList.all { it.isWatched }) Commons.todayDate else ""
                }
                show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
                show.completedDate = checkShowCompletedDate(show.seasons)
                // If the saved show comes back from the history flow with a completed date, the
                // filter above drops it from this screen.
                sharedViewModel.updateTvShowHistory(show, HistoryAdd.SHOW)
            }
        }
    }

    /**
     * The empty state hides both layout toggles because there is nothing to rearrange.
     */
    private fun hideEmptyListViews() {
        binding.emptyTvshowProgress.visibility = View.VISIBLE
        binding.progressRecyclerView.visibility = View.GONE
        binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
        binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
    }

    private fun showViews() {
        binding.emptyTvshowProgress.visibility = View.GONE
        binding.progressRecyclerView.visibility = View.VISIBLE
        // Only the toggle for the layout not currently in use is shown.
        binding.toolbar.menu.findItem(R.id.grid_layout).isVisible =
            viewType.value == 1
        binding.toolbar.menu.findItem(R.id.linear_layout).isVisible =
            viewType.value == 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

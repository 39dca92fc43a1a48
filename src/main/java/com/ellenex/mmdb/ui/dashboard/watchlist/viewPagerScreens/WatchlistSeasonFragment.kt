/*
 * Shows the user's season watchlist as a list grouped by show, with one header row per show
 * followed by that show's seasons in season-number order. The watchlist comes from the
 * activity-scoped SharedViewModel. The layout mode and scroll offset live in a WatchlistViewModel
 * owned by the parent fragment, so sibling pages share the same instance. Two coroutines tied to
 * the view lifecycle react to changes: one swaps the layout manager when the view type changes,
 * and the other rebuilds the grouped list on each watchlist emission.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentWatchlistSeasonBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.watchlist.adapters.WatchlistSeasonAdapter
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.wrapper.WatchListSeasonWrapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class WatchlistSeasonFragment : Hilt_WatchlistSeasonFragment(R.layout.fragment_watchlist_season) {

    private val binding: FragmentWatchlistSeasonBinding by viewBinding()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Owned by the parent fragment, not by this page, so every page under the same parent reads
     * and writes one instance.
     */
    private val viewModel: WatchlistViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val watchlistSeasonAdapter = WatchlistSeasonAdapter()

        binding.seasonListRecyclerView.apply {

            adapter = watchlistSeasonAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Scroll-state restoration waits until the adapter has items, so a saved position is
            // not applied to an empty list and lost.
            watchlistSeasonAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.watchListSeasonAdd.setOnClickListener {
            // Switches the activity's bottom navigation to the TV show list, so the activity
            // layout must contain bottom_nav_menu.
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_menu)
                .selectedItemId = R.id.tvShowListFragment
        }

        binding.seasonListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The offset is the total pixels scrolled from the top. It is stored on every
                // scroll event.
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                viewModel.seasonPosition.value = verticalScrollOffset
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older view type as soon as a newer one arrives.
            viewModel.viewType.collectLatest {
                when(it){
                    //Linear
                    1 -> binding.seasonListRecyclerView.layoutManager = LinearLayoutManager(context)
                    //Grid
                    2 -> {
                        // Header rows (view type 3) span all 3 columns, and seasons take one
                        // column each. For example, a header followed by 4 seasons lays out as a
                        // header row, a row of 3 seasons, then a row holding 1 season.
                        binding.seasonListRecyclerView.layoutManager = GridLayoutManager(context, 3).apply {
                            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    // header items take the whole row
                                    return when (watchlistSeasonAdapter.getItemViewType(position)) {
                                        3 -> 3
                                        else -> 1
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }

                // Runs for every emitted value, including ones that leave the layout manager
                // unchanged.
                watchlistSeasonAdapter.changeViewType(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.seasonWatchList.collectLatest {

                val groupedSeason: MutableList<WatchListSeasonWrapper> = mutableListOf()

                // Groups by showId. groupBy keeps the order in which each show first appears.
                val groupedByShowName = it.groupBy { it.show.showId }

                for (showGroup in groupedByShowName.values)
                    if (showGroup.isNotEmpty()){
                        // header entry carrying the show name, followed by its seasons in order
                        groupedSeason.add(WatchListSeasonWrapper(StoredSeasonWatchlist(showName = showGroup[0].show.showName, viewType = 3)))
                        for (list in showGroup.sortedBy { it.show.seasonNumber })
                            groupedSeason.add(list)
                    }



                // An empty result is not submitted. Instead, the lines below hide the list and
                // show the empty-state view.
                if (groupedSeason.isNotEmpty())
                    watchlistSeasonAdapter.submitList(groupedSeason, viewModel.viewType.value)

                binding.emptySeasonWatchlist.isVisible = groupedSeason.isEmpty()
                binding.seasonListRecyclerView.isGone = groupedSeason.isEmpty()
            }
        }
    }

}

/*
 * Shows the episode watchlist as either a list or a three-column grid. Episodes come from an
 * activity-scoped shared view model. They are grouped by show, a header row is put before each
 * group, and the flattened list goes to the adapter. The layout type and scroll offset live in a
 * view model owned by the parent fragment, so they outlive this page's view. Both collectors run
 * in the view lifecycle scope and stop when the view is destroyed.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens

import android.os.Bundle
import android.view.View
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
import com.ellenex.mmdb.databinding.FragmentWatchlistEpisodeBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.watchlist.adapters.WatchlistEpisodeAdapter
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.wrapper.WatchListEpisodeWrapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class WatchlistEpisodeFragment :
    Hilt_WatchlistEpisodeFragment(R.layout.fragment_watchlist_episode) {
    private val binding by viewBinding(FragmentWatchlistEpisodeBinding::bind)
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment; requireParentFragment throws if this fragment is not hosted
     * inside another fragment.
     */
    internal val viewModel: WatchlistViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = WatchlistEpisodeAdapter().apply {
            // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has items,
            // so a saved position is not applied to an empty list.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // Turning off change animations stops rebound rows from cross-fading when their content
        // updates.
        binding.episodeListRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.watchListEpisodeAdd.setOnClickListener {
            // Selects a tab in the host activity's bottom navigation, which moves the user to the
            // TV show list.
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_menu)
                .selectedItemId = R.id.tvShowListFragment
        }
        binding.episodeListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is the total vertical scroll offset in pixels, not an adapter position, and
                // it is written on every scroll event.
                val position = recyclerView.computeVerticalScrollOffset()
                viewModel.episodePosition.value = position
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest { type ->
                when (type) {
                    // Type 1 is a vertical list and type 2 a grid; any other value keeps the
                    // current layout manager but is still passed to the adapter.
                    1 -> {
                        binding.episodeListRecyclerView.layoutManager =
                            LinearLayoutManager(context)
                    }
                    2 -> {
                        val spanCount = 3
                        val gridLayoutManager =
                            GridLayoutManager(context, spanCount)
                        gridLayoutManager.spanSizeLookup =
                            object : GridLayoutManager.SpanSizeLookup() {
                                // Separator rows (view type 3) take the full width
                                override fun getSpanSize(position: Int): Int {
                                    // A header row takes all 3 columns, so with a header at
                                    // position 0, positions 1 to 3 share the next row.
                                    return if (adapter.getItemViewType(position) == 3) {
                                        spanCount
                                    } else {
                                        1
                                    }
                                }
                            }
                        binding.episodeListRecyclerView.layoutManager = gridLayoutManager
                    }
                }
                adapter.changeViewType(type)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.episodeWatchList.collectLatest {
                val episodes = mutableListOf<WatchListEpisodeWrapper>()

                // groupBy keeps the order in which each showId first appears, so shows are listed
                // in first-seen order.
                val groupedBy = it.groupBy { episode -> episode.show.showId }
                for (x in groupedBy.values.toList()) {
                    if (x.isNotEmpty()) {
                        // Header row carrying the show name
                        val watchlist = StoredEpisodeWatchlist(
                            showName = x[0].show.showName,
                            viewType = 3
                        )
                        episodes.add(WatchListEpisodeWrapper(watchlist))
                        // sortedBy is stable, so episodes from the same season keep their incoming
                        // order.
                        val seasonSorted = x.sortedBy { episode -> episode.show.seasonNumber }
                        for (y in seasonSorted) {
                            episodes.add(y)
                        }
                    }
                }
                // An empty result is not submitted, so the adapter keeps its previous items while
                // the empty-state view covers them.
                if (episodes.isNotEmpty()) {
                    adapter.submitList(episodes, viewModel.viewType.value)
                }
                binding.emptyEpisodeWatchlist.isVisible = episodes.isEmpty()
                binding.episodeListRecyclerView.isVisible = episodes.isNotEmpty()
            }
        }
    }
}

/*
 * Shows the movie watchlist held by the activity-wide SharedViewModel and lets the user switch
 * between row and grid layouts through a view type kept in a WatchlistViewModel scoped to the
 * parent fragment. Both flows are collected on the view lifecycle scope, so collection stops when
 * the view is destroyed.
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
import com.ellenex.mmdb.databinding.FragmentWatchlistMovieBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.watchlist.adapters.WatchlistMovieAdapter
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class WatchlistMovieFragment : Hilt_WatchlistMovieFragment(R.layout.fragment_watchlist_movie) {
    private val binding: FragmentWatchlistMovieBinding by viewBinding()
    /**
     * The owner is the parent fragment, so this instance outlives this page and keeps its state.
     */
    private val viewModel: WatchlistViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = WatchlistMovieAdapter()

        binding.apply {
            movieListRecyclerView.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this.context)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            // Saved scroll state is restored only once the adapter has items, because the list
            // arrives later from the flow.
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)

            watchListMovieAdd.setOnClickListener {
                // Setting the selected item acts like a tap on that tab, so it moves to the movie
                // list screen.
                val nav = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_menu)
                nav.selectedItemId = R.id.movieListFragment
            }

            movieListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Stores the total pixels scrolled vertically on every scroll event, e.g. 480
                    // after scrolling four 120-pixel rows.
                    viewModel.moviePosition.value = recyclerView.computeVerticalScrollOffset()
                }
            })

            viewLifecycleOwner.lifecycleScope.launch {
                // A view type other than 1 or 2 keeps the current layout manager, but it is still
                // passed to the adapter.
                viewModel.viewType.collectLatest {
                    // 1 = row list, 2 = grid of three columns
                    when (it) {
                        1 -> movieListRecyclerView.layoutManager = LinearLayoutManager(context)
                        2 -> movieListRecyclerView.layoutManager = GridLayoutManager(context, 3)
                    }
                    adapter.changeViewType(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                sharedViewModel.movieWatchList.collectLatest {
                    if (it.isNotEmpty()) {
                        // The current view type goes with the list. An empty list is not
                        // submitted, so the old items stay in the adapter while the list is
                        // hidden.
                        adapter.submitList(it, viewModel.viewType.value)
                    }

                    emptyMovieWatchlist.isVisible = it.isEmpty()
                    movieListRecyclerView.isVisible = it.isNotEmpty()
                }
            }
        }
    }
}

/*
 * Shows the TV-show watchlist from the activity-scoped SharedViewModel in a RecyclerView, laid out
 * as a list or a three-column grid according to the view type in a WatchlistViewModel owned by the
 * parent fragment. Every scroll writes the current offset back to that view model. When the list
 * is empty, a placeholder view replaces it, and the add button switches the activity's bottom
 * navigation to the TV show list.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentWatchlistTvshowBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.watchlist.adapters.WatchlistTvShowAdapter
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class WatchlistTvShowFragment : Hilt_WatchlistTvShowFragment(R.layout.fragment_watchlist_tvshow) {

    private val binding by viewBinding<FragmentWatchlistTvshowBinding>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Scoped to the parent fragment, so view type and scroll offset outlive this page's view and
     * are shared with anything else using that owner.
     */
    private val viewModel by viewModels<WatchlistViewModel>({requireParentFragment()})

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvshowListAdapter = WatchlistTvShowAdapter()

        binding.tvshowListRecyclerView.apply {
            adapter = tvshowListAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Lists arrive asynchronously, so saved scroll state is held back until the adapter has
        // items instead of being applied to an empty list.
        tvshowListAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.watchListTvshowAdd.setOnClickListener {
            val bottomNavMenu: BottomNavigationView = requireActivity().findViewById(R.id.bottom_nav_menu)
            bottomNavMenu.selectedItemId = R.id.tvShowListFragment
        }

        binding.tvshowListRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Stores the absolute pixel offset from the top, not an item position.
                viewModel.tvShowPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        // Collection runs in the view's lifecycle, so it stops before the binding's views are
        // gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                // Value 1 gives a vertical list and 2 a grid of 3 columns; any other value keeps
                // the current layout manager but is still passed to the adapter.
                when(it) {
                    1 -> binding.tvshowListRecyclerView.layoutManager = LinearLayoutManager(context)
                    2 -> binding.tvshowListRecyclerView.layoutManager = GridLayoutManager(context, 3)
                }
                tvshowListAdapter.changeViewType(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.tvShowWatchList.collectLatest { tvshowList ->
                if (tvshowList.isNotEmpty()) {
                    // An empty list is never submitted, so the adapter keeps its old items and the
                    // recycler is hidden below instead.
                    tvshowListAdapter.submitList(tvshowList, viewModel.viewType.value)
                }
                binding.emptyTvshowWatchlist.visibility = if (tvshowList.isEmpty()) View.VISIBLE else View.GONE
                binding.tvshowListRecyclerView.visibility = if (tvshowList.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}

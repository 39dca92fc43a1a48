/*
 * Shows the episode watch history in a RecyclerView that switches between a single-column list and
 * a three-column grid. The items come from the activity-scoped SharedViewModel. The layout mode
 * and scroll offset come from a HistoryViewModel owned by the parent fragment, so other children
 * of that parent share them. Two coroutines bound to the view lifecycle collect these flows, and a
 * scroll listener writes the offset back.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentHistoryEpisodeBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.history.adapters.HistoryEpisodeAdapter
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HistoryEpisodeFragment :
    Hilt_HistoryEpisodeFragment(R.layout.fragment_history_episode) {
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to requireParentFragment(), so this fragment must be hosted inside another fragment
     * or this throws.
     */
    internal val viewModel: HistoryViewModel by viewModels({ requireParentFragment() })
    internal val binding by viewBinding<FragmentHistoryEpisodeBinding>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HistoryEpisodeAdapter()
        binding.episodeListRecyclerView.adapter = adapter
        binding.episodeListRecyclerView.layoutManager = LinearLayoutManager(binding.episodeListRecyclerView.context)
        (binding.episodeListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Saved scroll state is held back until the adapter has items, so a restore does not land
        // on an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.watchListTvshowAdd.setOnClickListener {
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_menu)
            // Changes tabs by selecting an item in the activity's bottom navigation, which must
            // exist under R.id.bottom_nav_menu.
            bottomNavigationView.selectedItemId = R.id.tvShowListFragment
        }
        binding.episodeListRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Stores the total vertical pixel offset, not an item index, and updates it on
                // every scroll step.
                viewModel.episodePosition.value = recyclerView.computeVerticalScrollOffset()
            }

        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest{ position ->
                if(position == 1) {
                    binding.episodeListRecyclerView.layoutManager = LinearLayoutManager(context)
                } else if (position == 2) {
                    val layoutManager = GridLayoutManager(context, 3)
                    // Items of view type 3 take the full row of the grid
                    layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                        // With three spans, three ordinary items share a row, while a type-3 item
                        // fills it alone.
                        override fun getSpanSize(position: Int): Int {
                            return when(adapter.getItemViewType(position)) {
                                3 -> 3
                                else -> 1
                            }
                        }
                    }
                    binding.episodeListRecyclerView.layoutManager = layoutManager
                }
                adapter.changeViewType(position)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.episodesHistory.collectLatest {
                // An empty list is never submitted, so the adapter keeps its old items and only
                // the visibility swap below hides them.
                if (it.isNotEmpty())adapter.submitList(it, viewModel.viewType.value)
                binding.emptyTvshowWatchlist.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
                binding.episodeListRecyclerView.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}

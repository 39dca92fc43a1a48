/*
 * Shows the season watch history as either a single-column list or a three-column grid. History
 * items come from an activity-scoped SharedViewModel, while the layout mode and scroll offset live
 * in a HistoryViewModel owned by the parent fragment. One collector swaps the layout manager
 * whenever viewType emits. Another submits non-empty history and toggles the empty placeholder,
 * and scrolling writes the offset back into seasonPosition.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentHistorySeasonBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.history.adapters.HistorySeasonAdapter
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HistorySeasonFragment : Hilt_HistorySeasonFragment(R.layout.fragment_history_season) {
    private val binding by viewBinding(FragmentHistorySeasonBinding::bind)
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment rather than to this page, so the view type and scroll offset
     * are shared with the parent and outlive this page's view.
     */
    private val viewModel: HistoryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = HistorySeasonAdapter()
        binding.seasonListRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll state until the adapter has
        // items, so a restored position is not lost on the initially empty list.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // The add button switches the activity's bottom navigation to the TV show list tab instead
        // of navigating from this fragment.
        binding.historySeasonAdd.setOnClickListener {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId =
                R.id.tvShowListFragment
        }

        binding.seasonListRecyclerView.addOnScrollListener( object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Stores the absolute vertical offset in pixels, not an item index, on every
                // scroll event.
                viewModel.seasonPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                when (it) {
                    // 1 selects a list and 2 a grid; any other value keeps the current layout
                    // manager but is still passed to the adapter below.
                    1 -> binding.seasonListRecyclerView.layoutManager = LinearLayoutManager(context)
                    2 -> binding.seasonListRecyclerView.layoutManager =
                        GridLayoutManager(context, 3).apply {
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                // View type 3 spans the full row of the grid
                                override fun getSpanSize(position: Int): Int =
                                    when (adapter.getItemViewType(position)) {
                                        // With a span count of 3, returning 3 makes the item fill
                                        // a whole row, while other items take one column each,
                                        // giving three per row.
                                        3 -> 3
                                        else -> 1
                                    }
                            }
                        }
                }
                adapter.changeViewType(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.seasonsHistory.collectLatest {
                if (it.isNotEmpty()) {
                    // An empty emission does not clear the adapter; only visibility changes, so
                    // old items remain in the hidden RecyclerView.
                    adapter.submitList(it, viewModel.viewType.value)
                }
                binding.emptySeasonHistory.isVisible = it.isEmpty()
                binding.seasonListRecyclerView.isVisible = it.isNotEmpty()

            }
        }
    }
}

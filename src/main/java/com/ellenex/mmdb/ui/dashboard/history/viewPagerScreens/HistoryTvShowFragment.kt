/*
 * Shows the user's TV show history in a RecyclerView. The items come from the activity-scoped
 * SharedViewModel's showHistory flow. The layout mode and the scroll offset live in a
 * HistoryViewModel that belongs to the parent fragment rather than to this page. Two coroutines
 * tied to the view lifecycle collect the flows: one swaps the layout manager and the adapter's
 * view type, and the other submits items and toggles the empty state.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens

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
import com.ellenex.mmdb.databinding.FragmentHistoryTvshowBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.history.adapters.HistoryTvShowAdapter
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HistoryTvShowFragment :
    Hilt_HistoryTvShowFragment(R.layout.fragment_history_tvshow) {

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * The owner is the parent fragment, so requireParentFragment throws if this fragment is
     * attached without one.
     */
    val viewModel: HistoryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val binding by viewBinding(FragmentHistoryTvshowBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val historyShowAdapter = HistoryTvShowAdapter()
        binding.tvshowListRecyclerView.apply {
            adapter = historyShowAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // PREVENT_WHEN_EMPTY delays restoring the saved scroll state until the adapter has items,
        // because the list is filled later by the flow collected below.
        historyShowAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.apply {

            historyTvshowAdd.setOnClickListener {
                // Changing the bottom navigation selection sends the user to the TV show list
                // screen instead of opening a screen from here.
                requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_menu)
                    .selectedItemId = R.id.tvShowListFragment
            }

            tvshowListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This records the absolute vertical offset in pixels on every scroll
                    // callback, so the view model always holds the latest position.
                    viewModel.tvShowPosition.value =
                        recyclerView.computeVerticalScrollOffset()
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                // 1 = list layout, 2 = three-column grid
                when (it) {
                    1 -> binding.tvshowListRecyclerView.layoutManager =
                        LinearLayoutManager(context)
                    2 -> binding.tvshowListRecyclerView.layoutManager =
                        GridLayoutManager(context, 3)
                }
                // The adapter receives the value even when it is neither 1 nor 2, although in that
                // case the layout manager stays as it was.
                historyShowAdapter.changeViewType(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.showHistory.collectLatest {

                // An empty list is never submitted, so the adapter keeps its old items; the
                // visibility toggles below hide them instead.
                if (it.isNotEmpty()) {
                    // The current view type is read at submit time so that rows are bound in the
                    // layout that matches the active layout manager.
                    historyShowAdapter.submitList(it, viewModel.viewType.value)
                }

                binding.emptyTvshowWatchlist.isVisible = it.isEmpty()
                binding.tvshowListRecyclerView.isVisible = it.isNotEmpty()
            }
        }

    }
}

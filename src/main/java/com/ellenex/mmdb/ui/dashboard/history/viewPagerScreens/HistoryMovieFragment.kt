/*
 * Shows the movie watch history as a vertical list or a three-column grid, with a placeholder when
 * the history is empty. Entries come from the activity-scoped SharedViewModel, while the display
 * mode and scroll offset live in a HistoryViewModel scoped to the parent fragment rather than this
 * page. Both flows are collected on the view lifecycle, so collection ends when the view is
 * destroyed.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens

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
import com.ellenex.mmdb.databinding.FragmentHistoryMovieBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.history.adapters.HistoryMovieAdapter
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HistoryMovieFragment : Hilt_HistoryMovieFragment(R.layout.fragment_history_movie) {

    private val binding: FragmentHistoryMovieBinding by viewBinding(FragmentHistoryMovieBinding::bind)
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val viewModel: HistoryViewModel by viewModels(ownerProducer = ::requireParentFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = HistoryMovieAdapter()
        binding.movieListRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Saved scroll state is held back until the adapter has items, so restoration waits
            // for the first non-empty history.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.watchListMovieAdd.setOnClickListener {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId =
                R.id.movieListFragment
        }
        binding.movieListRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Stores the absolute vertical offset in pixels, not an item index.
                viewModel.moviePosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewType.collectLatest {
                // 1 means linear and 2 means a three-column grid; any other value keeps the
                // current layout manager but is still passed to the adapter.
                when (it) {
                    1 -> binding.movieListRecyclerView.layoutManager =
                        LinearLayoutManager(context)
                    2 -> {
                        binding.movieListRecyclerView.layoutManager = GridLayoutManager(context, 3)
                    }
                }
                adapter.changeViewType(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.movieHistory.collectLatest {
                // An empty list is not submitted, so the adapter keeps its previous items, hidden
                // by the visibility swap below.
                if (it.isNotEmpty()) {
                    adapter.submitList(it, viewModel.viewType.value)
                }
                binding.emptyMovieWatchlist.isVisible = it.isEmpty()
                binding.movieListRecyclerView.isGone = it.isEmpty()
            }
        }
    }
}

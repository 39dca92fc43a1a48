/*
 * Shows a TV show's watch providers in a scrolling list, with a loading shimmer, a retry-able
 * error view and a scroll-to-top button. The adapter is fed from the view model's
 * getTvshowWatchProvidersDb flow. When an emitted list has entries, the results of its first
 * element go straight to the adapter. When it is empty, the fragment follows
 * tvWatchProvidersListList instead and switches between shimmer, list and error layout. Two scroll
 * listeners only toggle the scroll-back button and the divider.
 */
package com.ellenex.mmdb.ui.discover.tvshow.watchProviders

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentWatchProvidersListBinding
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TvWatchProviderListFragment : Hilt_TvWatchProviderListFragment(R.layout.fragment_watch_providers_list) {

    private val binding by viewBinding(FragmentWatchProvidersListBinding::bind)
    private val viewModel: TvWatchProviderListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBottomNavVisibility(false)

        setUpToolBar(binding.toolbar)

        setExpandedAppBar(binding.appBarLayout)

        val tvWatchProviderListAdapter = TvWatchProviderListAdapter()

        binding.watchProvidersRecyclerView.apply {
            adapter = tvWatchProviderListAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Scrolling down (dy > 0) shows the button and scrolling up hides it; a dy of 0 leaves it
        // as it was.
        binding.watchProvidersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
            }
        })

        // The divider is hidden only at the very top, where scrollY is 0 and the first child's top
        // is 0. With no children the check is skipped, so the divider keeps its last state.
        binding.watchProvidersRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.watchProvidersRecyclerView.getChildAt(0) != null) {
                if (binding.watchProvidersRecyclerView.scrollY == 0 && binding.watchProvidersRecyclerView.getChildAt(0).top == 0) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        // Expanding the app bar as well brings back a collapsed toolbar along with the first row.
        binding.scrollBackBtn.setOnClickListener {
            binding.watchProvidersRecyclerView.smoothScrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            viewModel.getWatchProviders()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTvshowWatchProvidersDb().collectLatest { tvshowWatchProvidersDb ->
                // Use the cached providers when present, otherwise follow the network result
                if (tvshowWatchProvidersDb.isNotEmpty()) {
                    // Only the first element's results are shown; any further elements are
                    // ignored.
                    tvWatchProviderListAdapter.submitList(tvshowWatchProvidersDb[0].watchProvidersList.results)
                } else {
                    // This inner collect suspends the outer block. Because the outer flow uses
                    // collectLatest, a new emission cancels it and re-runs the check.
                    viewModel.tvWatchProvidersListList.collectLatest {
                        when (it) {
                            is NetworkResult.Loading -> {
                                binding.watchProvidersRecyclerView.showShimmer()
                            }
                            else -> {
                                if (binding.watchProvidersRecyclerView.isShimmerShowing) {
                                    binding.watchProvidersRecyclerView.hideShimmer()
                                }
                            }
                        }
                        // Loading and non-error results keep the list visible; only Error swaps it
                        // for the network error layout.
                        binding.watchProvidersRecyclerView.isVisible = it !is NetworkResult.Error
                        binding.networkErrorLayout.networkError.isVisible = it is NetworkResult.Error
                    }
                }
            }
        }
    }
}

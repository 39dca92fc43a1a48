/*
 * Shows a scrolling list of watch providers and prefers rows stored in the database over live
 * network state. The view model's database flow drives the list. When that flow emits an empty
 * list, the fragment instead follows the view model's network result flow to show a shimmer, the
 * list or the error layout. Scroll listeners toggle a back-to-top button and a divider.
 */
package com.ellenex.mmdb.ui.discover.movie.watchProviders

import android.os.Bundle
import android.view.View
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
class WatchProviderListFragment : Hilt_WatchProviderListFragment(R.layout.fragment_watch_providers_list){

    /**
     * Binds the view that the superclass constructor already inflated from its layout id, so it is
     * read only once the view exists.
     */
    val binding by viewBinding(FragmentWatchProvidersListBinding::bind)
    val viewModel by viewModels<WatchProviderListViewModel> ()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)

        val adapter = WatchProviderListAdapter()
        binding.watchProvidersRecyclerView.adapter= adapter
        binding.watchProvidersRecyclerView.layoutManager = LinearLayoutManager(binding.watchProvidersRecyclerView.context)

        // Holds back restoring the saved scroll position until the adapter has items, so a restore
        // waits for cached or network data.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.watchProvidersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // A positive dy means scrolling down, which shows the back-to-top button;
                // scrolling up hides it; a dy of zero leaves it as it is.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
            }
        })

        binding.watchProvidersRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->

            if (binding.watchProvidersRecyclerView.getChildAt(0) != null) {

                // The divider is hidden only when the first child sits flush at the top of the
                // list; any other offset shows it, and an empty list skips the check.
                if (binding.watchProvidersRecyclerView.scrollY == 0 && binding.watchProvidersRecyclerView.getChildAt(0).top == 0) {
                    binding.divider.visibility = View.GONE
                }

                else binding.divider.visibility = View.VISIBLE

            }

        }



        binding.scrollBackBtn.setOnClickListener {

            binding.watchProvidersRecyclerView.smoothScrollToPosition(0)
            // Re-expands the app bar so the toolbar returns together with the first item.
            binding.appBarLayout.setExpanded(true)
        }

        // The retry result arrives through watchProvidersList, which is collected below.
        binding.networkErrorLayout.retryBtn.setOnClickListener { viewModel.getWatchProviders() }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block on each new database emission, which also
            // stops the inner network collection, for example once providers are saved. Only the
            // first row's results are shown.
            viewModel.getMovieWatchProvidersDb().collectLatest { providers ->

                if(providers.isNotEmpty()) adapter.submitList(providers[0].watchProvidersList.results)

                // nothing cached yet: follow the network request state instead
                else{

                    viewModel.watchProvidersList.collectLatest { response ->

                        when (response) {

                            is NetworkResult.Loading -> binding.watchProvidersRecyclerView.showShimmer()

                            else -> {
                                if (binding.watchProvidersRecyclerView.isShimmerShowing) binding.watchProvidersRecyclerView.hideShimmer()
                            }
                        }

                        // Error hides the list and shows the error layout; every other state does
                        // the opposite.
                        binding.watchProvidersRecyclerView.visibility =
                            if (response is NetworkResult.Error) View.GONE else View.VISIBLE

                        binding.networkErrorLayout.networkError.visibility =
                            if (response is NetworkResult.Error) View.VISIBLE else View.GONE
                    }

                }

            }
        }


    }

}

/*
 * Shows a list of movie genres, using genres cached in a database and turning to the view model's
 * network state only while that cache is empty. The view model provides two flows, database rows
 * and a network result. The fragment collects them in the view lifecycle scope and switches the
 * shimmer, the list and the error layout to match. A retry button asks the view model for genres
 * again, and scroll changes show or hide a divider.
 */
package com.ellenex.mmdb.ui.discover.movie.genres

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentGenresListBinding
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class GenreListFragment : Hilt_GenreListFragment(R.layout.fragment_genres_list) {

    private val binding by viewBinding(FragmentGenresListBinding::bind)
    private val viewModel by viewModels<GenreListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        setUpToolBar(toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(isVisible = false)

        val genreAdapter = GenreListAdapter()
        binding.genreRecyclerView.apply {
            adapter = genreAdapter
            layoutManager = LinearLayoutManager(context)
            // PREVENT_WHEN_EMPTY holds back the restored scroll position until the adapter has
            // items, so it still applies when the genres arrive later.
            adapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.genreRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.genreRecyclerView.getChildAt(0) != null) {
                // The divider is hidden only at the very top, with no scroll offset and the first
                // child's top edge at zero; any other position shows it.
                if (binding.genreRecyclerView.scrollY == 0 && binding.genreRecyclerView.getChildAt(
                        0
                    ).top == 0
                ) {
                    binding.divider.visibility = View.GONE
                } else binding.divider.visibility = View.VISIBLE
            }
        }
        binding.networkErrorLayout.retryBtn.setOnClickListener { viewModel.getGenres() }

        /**
         * Load Genres from Database
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMovieGenresDb().collectLatest { dbList ->
                if (dbList.isNotEmpty()) {
                    // Only the first database row is read, and its nested genre list goes to the
                    // adapter.
                    genreAdapter.submitList(dbList[0].genres.list)
                } else {
                    // Because the outer collector is collectLatest, a new database emission
                    // cancels this network collection.
                    viewModel.movieGenresList.collectLatest { state ->
                        when (state) {
                            is NetworkResult.Loading -> binding.genreRecyclerView.showShimmer()
                            else -> if (binding.genreRecyclerView.isShimmerShowing) binding.genreRecyclerView.hideShimmer()
                        }
                        // An error state hides the list and shows the error layout, and every
                        // other state does the reverse.
                        binding.genreRecyclerView.isVisible = state !is NetworkResult.Error
                        binding.networkErrorLayout.networkError.isVisible = state is NetworkResult.Error
                    }
                }
            }
        }
    }
}

/*
 * Shows TV genres in a RecyclerView while the bottom navigation is hidden. The list contents come
 * only from the view model's database flow. While that flow emits an empty list, the view model's
 * network state drives the loading shimmer and the error layout instead. The retry button asks the
 * view model to fetch genres again, and a divider appears once the list scrolls away from its top.
 */
package com.ellenex.mmdb.ui.discover.tvshow.genres

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentGenresListBinding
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
class TvGenreListFragment : Hilt_TvGenreListFragment(R.layout.fragment_genres_list) {

    private val binding: FragmentGenresListBinding by viewBinding()
    private val viewModel: TvGenreListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setUpToolBar(toolbar)
            setExpandedAppBar(appBarLayout)
            setBottomNavVisibility(false)

            //init
            val adapter = TvGenreListAdapter()
            genreRecyclerView.adapter = adapter
            genreRecyclerView.layoutManager = LinearLayoutManager(genreRecyclerView.context)
            // The divider hides only at the very top, where scrollY is 0 and the first child's top
            // is 0. With no child attached, the divider keeps its last state.
            genreRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (genreRecyclerView.getChildAt(0) != null) {
                    if (genreRecyclerView.scrollY == 0
                        && genreRecyclerView.getChildAt(0).top == 0
                    )
                        divider.visibility = View.GONE
                    else divider.visibility = View.VISIBLE
                }
            }

            // The result of a retry shows only through the network collector below, which runs
            // only while the stored list is empty.
            networkErrorLayout.retryBtn.setOnClickListener {
                viewModel.getGenres()
            }


            // Collection stops when the view is destroyed, so the bindings are not touched
            // afterwards.
            viewLifecycleOwner.lifecycleScope.launch {
                val movieGenresFlow = viewModel.getTvShowGenresDb()
                // Each new database emission cancels the previous block, including the nested
                // network-state collection in the else branch.
                movieGenresFlow.collectLatest { movieGenres ->
                    if (movieGenres.isNotEmpty()) {
                        // Only the first stored row is shown.
                        adapter.submitList(movieGenres[0].genres.list)
                    } else {
                        viewModel.tvShowGenresList.collectLatest { response ->
                            if (response is NetworkResult.Loading) genreRecyclerView.showShimmer()
                            else if (genreRecyclerView.isShimmerShowing) genreRecyclerView.hideShimmer()
                            // Loading and success keep the list visible; only an error swaps in
                            // the error layout.
                            genreRecyclerView.isVisible = response !is NetworkResult.Error
                            networkErrorLayout.networkError.isVisible = response is NetworkResult.Error
                        }
                    }
                }
            }
        }
    }
}

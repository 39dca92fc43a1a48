/*
 * Shows a paged list of now-playing movies and marks each one by whether it appears in either of
 * the two stored movie lists held by the shared view model. onCreateView inflates the binding,
 * attaches a fresh adapter and wires the scroll-back, pull-to-refresh, retry and scroll controls.
 * It then starts two coroutines tied to the view lifecycle. One merges the paging flow with the
 * stored lists and submits wrapped pages; the other watches the adapter's load states to switch
 * the shimmer, empty and error views. onDestroyView drops the binding and adapter.
 */
package com.ellenex.mmdb.ui.movieList.viewPagerScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.databinding.FragmentMovieListRecyclerViewBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.movieList.pagingAdapters.NowPlayingPagingAdapter
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.wrapper.NowPlayingMovieWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NowPlayingFragment : Hilt_NowPlayingFragment() {

    private var _binding: FragmentMovieListRecyclerViewBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so every page under the same parent shares one
     * MovieListViewModel; requireParentFragment throws if there is no parent.
     */
    private val viewModel: MovieListViewModel by viewModels({ requireParentFragment() })
    /**
     * Recreated in each onCreateView and nulled in onDestroyView, so the safe calls below do
     * nothing once the view is gone.
     */
    var pagingAdapter: NowPlayingPagingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieListRecyclerViewBinding.inflate(inflater, container, false)
        pagingAdapter = NowPlayingPagingAdapter()

        // setup RecyclerView
        binding.movieListRecyclerView.apply {
            adapter = pagingAdapter
            layoutManager = LinearLayoutManager(this.context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // set scrollBackBtn
        binding.scrollBackBtn.setOnClickListener {
            binding.movieListRecyclerView.smoothScrollToPosition(0)
        }

        // pull to refresh
        binding.swipeToRefresh.setOnRefreshListener {
            pagingAdapter?.refresh()
        }

        // retry btn
        binding.networkErrorLayout.retryBtn.setOnClickListener {
            pagingAdapter?.refresh()
        }

        // user scroll listener
        binding.movieListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A dy of 0 leaves the button and navigation unchanged, but the offset below is
                // still recorded.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                    setBottomNavVisibility(false)
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                    setBottomNavVisibility(true)
                }

                // This is a pixel offset from the top, not an adapter position.
                val pos = recyclerView.computeVerticalScrollOffset()
                viewModel.nowPlayingScrollPosition.value = pos
            }
        })


        // combine paging data and stored movie flow together
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits again whenever either flow emits, so a change to the stored lists
            // re-wraps the current paging data. collectLatest cancels a pending submitData when a
            // newer pair arrives.
            combine(
                viewModel.nowPlayingMovies,
                sharedViewModel.combinedStoredMovie
            ) { pagingMovieList, storedMovies ->
                pagingMovieList to storedMovies
            }.collectLatest {
                val wrappedPagingMovieList = it.first.map { movie ->
                    val inWatchList = it.second.first.any { m -> m.id == movie.id }
                    val inFavoriteList = it.second.second.any { m -> m.id == movie.id }
                    NowPlayingMovieWrapper(
                        data = movie,
                        watchlist = inWatchList,
                        historyList = inFavoriteList
                    )

                }
                pagingAdapter?.submitData(wrappedPagingMovieList)
            }
        }

        // adapter loading state
        var isInitialLoadComplete = false
        viewLifecycleOwner.lifecycleScope.launch {
            // isInitialLoadComplete is false until a refresh has finished, so a list that is empty
            // before the first load never shows the empty view.
            pagingAdapter?.loadStateFlow?.collect { loadState ->
                val isListEmpty = pagingAdapter?.itemCount == 0
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding.movieListRecyclerView.showShimmer()
                    }
                    else -> {
                        // Reached on both NotLoading and Error, so either outcome ends the
                        // pull-to-refresh spinner.
                        if (binding.swipeToRefresh.isRefreshing) {
                            binding.swipeToRefresh.isRefreshing = false
                        }
                        if (binding.movieListRecyclerView.isShimmerShowing) {
                            binding.movieListRecyclerView.hideShimmer()
                        }
                    }
                }
                // Now that the list of movies is loaded, we can
                // make decisions depending on whether or not
                // the list contains any items
                if (isInitialLoadComplete && loadState.refresh is LoadState.NotLoading) {
                    if (isListEmpty) {
                        binding.movieListRecyclerView.visibility = View.GONE
                        binding.movieListEmpty.visibility = View.VISIBLE
                    } else {
                        binding.movieListRecyclerView.visibility = View.VISIBLE
                        binding.movieListEmpty.visibility = View.GONE
                    }
                } else {
                    binding.movieListRecyclerView.visibility = View.VISIBLE
                    binding.movieListEmpty.visibility = View.GONE
                }

                // Always show the list if there are items
                // If the list is empty and there is an error,
                // only show the whole-screen error
                val isError = loadState.refresh is LoadState.Error
                // The full-screen error appears only when no items are loaded and the refresh
                // failed. With 0 items and Error, the list is hidden and the error is shown. With
                // 5 items and Error, the list stays visible.
                binding.movieListRecyclerView.isVisible = !(isListEmpty && isError)
                binding.networkErrorLayout.networkError.isVisible = (isListEmpty && isError)

                // Set after the checks above, so the first NotLoading emission is still handled as
                // an initial load. Only later emissions can show the empty view.
                if (loadState.refresh is LoadState.NotLoading) {
                    isInitialLoadComplete = true
                }
            }
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The launched collectors stop with the view lifecycle, and clearing both fields keeps no
        // reference to the destroyed views.
        _binding = null
        pagingAdapter = null
    }
}

/*
 * Shows the Discover page of the movie list pager. Its filter buttons open genre, streaming
 * provider, certification and language pickers, and its shortcut buttons ask for the other tabs.
 * It shares MovieListViewModel with the parent fragment and writes its scroll offset and tab
 * requests into that ViewModel's flows instead of acting on them itself. All listeners are set up
 * once in onViewCreated.
 */
package com.ellenex.mmdb.ui.movieList.viewPagerScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieDiscoverBinding
import com.ellenex.mmdb.ui.movieList.MovieListFragmentDirections
import com.ellenex.mmdb.ui.movieList.viewModel.MovieList
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.zalritia.viewbindingktx.withBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment is passed as the superclass Hilt builds on, and the class extends the Hilt_ base so
 * that injection happens.
 */
@AndroidEntryPoint(Fragment::class)
class DiscoverMovieFragment: Hilt_DiscoverMovieFragment(R.layout.fragment_movie_discover){


    // Shared with the parent fragment that hosts the view pager
    private val viewModel: MovieListViewModel by viewModels(ownerProducer = ::requireParentFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withBinding(FragmentMovieDiscoverBinding::bind) {
            // Sends each vertical scroll offset to the shared ViewModel, which outlives this
            // page's view.
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                viewModel.discoverScrollPosition.value = scrollY
            })

            // The actions come from MovieListFragmentDirections because the current navigation
            // destination is the hosting movie list screen, not this page.
            discoverMovieGenre.setOnClickListener {
                val action = MovieListFragmentDirections.actionMovieListFragmentToGenreListFragment()
                findNavController().safeNavigate(action, R.id.genreListFragment)
            }

            discoverMovieStreaming.setOnClickListener {
                val action = MovieListFragmentDirections.actionMovieListFragmentToWatchProvidersFragment()
                findNavController().safeNavigate(action, R.id.watchProvidersFragment)
            }

            discoverMovieCertifications.setOnClickListener {
                val action = MovieListFragmentDirections.actionMovieListFragmentToCertificationListFragment()
                findNavController().safeNavigate(action, R.id.certificationListFragment)
            }

            discoverMovieLanguage.setOnClickListener {
                // Only the language picker takes an argument here, and it is passed true.
                val action = MovieListFragmentDirections.actionMovieListFragmentToLanguageListFragment(true)
                findNavController().safeNavigate(action, R.id.languageListFragment)
            }

            // Shortcut buttons only set goToTab; changing the pager page is left to whatever
            // collects that flow.
            goToPopular.setOnClickListener {
                viewModel.goToTab.value = MovieList.POPULAR
            }

            goToNowPlaying.setOnClickListener {
                viewModel.goToTab.value = MovieList.NOW_PLAYING
            }

            goToUpcoming.setOnClickListener {
                viewModel.goToTab.value = MovieList.UPCOMING
            }

            goToTopRated.setOnClickListener {
                viewModel.goToTab.value = MovieList.TOP_RATED
            }
        }


    }



}

/*
 * Holds the state shared by the movie list screens: which tab is requested, a scroll offset per
 * tab, and paged movie flows for four lists taken from the mediator repository. Each flow is
 * cached in the ViewModel's scope, so loaded pages outlive a screen's view and are shared by every
 * collector.
 */
package com.ellenex.mmdb.ui.movieList.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.ellenex.mmdb.data.MovieMediatorRepositories
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class MovieListViewModel @Inject constructor(
    private var movieMediatorRepositories: MovieMediatorRepositories
):ViewModel() {
    /**
     * The discover page's shortcut buttons write here to request a tab switch; the value starts at
     * DISCOVER.
     */
    val goToTab = MutableStateFlow(MovieList.DISCOVER)
    val scrollBackButton = MutableStateFlow(false)
    /**
     * Updated with the discover page's vertical scroll offset on every scroll.
     */
    val discoverScrollPosition = MutableStateFlow(0)
    val popularScrollPosition = MutableStateFlow(0)
    val nowPlayingScrollPosition = MutableStateFlow(0)
    val upcomingScrollPosition = MutableStateFlow(0)
    val topRatedScrollPosition = MutableStateFlow(0)

    /**
     * cachedIn keeps the loaded paging data for the ViewModel's lifetime, so a recreated screen
     * reuses it; distinctUntilChanged drops repeated equal emissions.
     */
    val popularMovies = movieMediatorRepositories.popularMoviesFromMediator.cachedIn(viewModelScope)
        .distinctUntilChanged()

    val nowPlayingMovies = movieMediatorRepositories.nowPlayingMoviesFromMediator.cachedIn(viewModelScope)
        .distinctUntilChanged()

    val upcomingMovies = movieMediatorRepositories.upcomingMoviesFromMediator.cachedIn(viewModelScope)
        .distinctUntilChanged()

    val topRatedMovies = movieMediatorRepositories.topRatedMoviesFromMediator.cachedIn(viewModelScope)
        .distinctUntilChanged()

}

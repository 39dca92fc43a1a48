/*
 * Exposes a paged stream of weekly trending movies, read from the repository's remote source, for
 * the movie onboarding screen, plus a mutable progress value that starts at 0.
 */
package com.ellenex.mmdb.ui.onboarding.movie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.trending.TrendingMovie

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class OnBoardingMovieViewModel @Inject constructor(
    repository: Repository
) : ViewModel() {

    var progress: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a screen that collects again reuses them
     * instead of loading again.
     */
    val trendingWeekMovies: Flow<PagingData<TrendingMovie.TrendingMovieResult>> = repository.remote.getTrendingMovies("week", 2)
        .cachedIn(viewModelScope)
        .distinctUntilChanged()
}

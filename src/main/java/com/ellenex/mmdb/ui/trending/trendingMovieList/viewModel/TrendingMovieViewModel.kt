/*
 * Holds the state for a trending-movies screen and exposes two paged movie streams, one for the
 * "day" window and one for "week", both loaded through the repository's remote source. The scroll
 * positions and the flag for a scroll-back button are state flows that outlive the view, so the
 * screen can restore them.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.trending.TrendingMovie
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class TrendingMovieViewModel @Inject constructor(
  repository : Repository
) : ViewModel() {
  
  var isScreenInitialized : Boolean = false
  
  val scrollBackButton = MutableStateFlow(false)
  val dayScrollPosition = MutableStateFlow(0)
  val weekScrollPosition = MutableStateFlow(0)
  
  var viewType = MutableStateFlow(MyApplication.appItemLayoutType)
  
  /**
   * viewType.value is read once, when the view model is built, so later changes to viewType do not
   * rebuild either stream; cachedIn keeps loaded pages in viewModelScope so a new collector reuses
   * them instead of fetching again.
   */
  val trendingDayMovies : Flow<PagingData<TrendingMovie.TrendingMovieResult>> =
    repository.remote.getTrendingMovies("day", viewType.value)
      .cachedIn(viewModelScope)
      .distinctUntilChanged()
  
  
  val trendingWeekMovies : Flow<PagingData<TrendingMovie.TrendingMovieResult>> =
    repository.remote.getTrendingMovies("week", viewType.value)
      .cachedIn(viewModelScope)
      .distinctUntilChanged()
}

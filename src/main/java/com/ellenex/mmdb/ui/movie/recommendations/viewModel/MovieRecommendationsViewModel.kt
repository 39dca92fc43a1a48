/*
 * Holds the paging stream of recommendations for one movie, built once from its movie id through
 * the repository, and the current item layout type as a state flow. The caller supplies the movie
 * id through the assisted factory, and the repository is injected.
 */
package com.ellenex.mmdb.ui.movie.recommendations.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.movies.MovieRecommendations

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class MovieRecommendationsViewModel @AssistedInject constructor(
  @Assisted private val movieId: Int,
  private val repository: Repository
) : ViewModel() {

  var viewType = MutableStateFlow(MyApplication.appItemLayoutType)
  var pagingDataTemp: PagingData<MovieRecommendations.MovieRecommendationsResult>? = null

  /**
   * Caching in viewModelScope lets later collectors, such as a view recreated after rotation,
   * reuse loaded pages instead of fetching them again.
   */
  val getRecommendations =
    repository.remote.getMovieRecommendations(movieId)
      .cachedIn(viewModelScope)
      .distinctUntilChanged()

  /**
   * Needed because the movie id is known only at runtime, so it cannot be injected like the
   * repository.
   */
  @AssistedFactory
  interface Factory {
    fun create(movieId: Int): MovieRecommendationsViewModel
  }
}

/*
 * Supplies a paged stream of recommendations for one TV show id from the repository's remote
 * source, plus a mutable layout-type state. The id is passed at runtime through the assisted
 * factory, while Dagger supplies the repository.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.tv.TvRecommendations

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class TvShowRecommendationsViewModel @AssistedInject constructor(
    @Assisted private val tvshowId: Int,
    private val repository: Repository
) : ViewModel() {

    @AssistedFactory
    interface Factory{
        fun create(tvshowId: Int): TvShowRecommendationsViewModel
    }

    var pagingDataTemp: PagingData<TvRecommendations.TvRecommendationsResult>? = null
    /**
     * Seeded once from the app-wide layout type at construction, so later changes to that global
     * value do not reach this flow.
     */
    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)


    /**
     * cachedIn keeps loaded pages in viewModelScope, so collecting again after a configuration
     * change reuses them instead of refetching; distinctUntilChanged drops an emission equal to
     * the previous one.
     */
    val getRecommendations: Flow<PagingData<TvRecommendations.TvRecommendationsResult>> =
        repository.remote.getTvShowRecommendations(tvshowId).cachedIn(viewModelScope).distinctUntilChanged()
}

/*
 * Keeps the signed-in user's recommended movie and TV show paging streams and exposes them, with
 * the current layout type, as one StateFlow. Both list slots start as empty flows and are filled
 * on creation and again on each refresh call. Each fill runs in its own IO coroutine that swaps in
 * a new cached flow. Any change to the layout type or either slot makes combine rebuild
 * RecommendedUiState. Because stateIn uses Eagerly, collection starts at once, with
 * RecommendedUiState.empty shown until the first combined value.
 */
package com.ellenex.mmdb.ui.dashboard.recommended

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.PaginatedResponse
import com.ellenex.mmdb.models.User

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RecommendedViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    /**
     * Public and mutable, so a new value re-emits uiState at once, but lists already fetched keep
     * the layout type they were requested with until refresh runs.
     */
    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)
    /**
     * Read once at construction; when the user is not a TmdbUser both ids fall back to an empty
     * string, and that value is sent on every fetch.
     */
    private val accountObjectId = (MyApplication.user as? User.TmdbUser)?.accountObjectId ?: ""
    private val sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""

    /**
     * Holds a flow of paging flows, so the UI must collect the inner flow; the initial emptyFlow
     * gives uiState a value before any fetch completes.
     */
    private val _getMovieList = MutableStateFlow<Flow<PagingData<PaginatedResponse.Item>>>(emptyFlow())
    private val _getTvShowList = MutableStateFlow<Flow<PagingData<PaginatedResponse.Item>>>(emptyFlow())

    val uiState: StateFlow<RecommendedUiState> = combine(
        viewType,
        _getMovieList,
        _getTvShowList
    ){ viewType, movieList, tvShowList ->
        RecommendedUiState(viewType, movieList, tvShowList)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, RecommendedUiState.empty)


    init {
        fetchRecommendedMovieList()
        fetchRecommendedShowList()
    }

    fun refresh(){
        fetchRecommendedMovieList()
        fetchRecommendedShowList()
    }

    /**
     * cachedIn(viewModelScope) lets the same paging flow be collected again without reloading
     * pages; each call replaces the previous flow.
     */
    private fun fetchRecommendedMovieList() = viewModelScope.launch(Dispatchers.IO) {
        _getMovieList.value = repository.remote
            .getTmdbUserRecommendedList(viewType.value, "movie", sessionId, accountObjectId)
            .cachedIn(viewModelScope)
    }

    private fun fetchRecommendedShowList() = viewModelScope.launch(Dispatchers.IO) {
        _getTvShowList.value = repository.remote
            .getTmdbUserRecommendedList(viewType.value, "tv", sessionId, accountObjectId)
            .cachedIn(viewModelScope)
    }

}

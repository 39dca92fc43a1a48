/*
 * Exposes the favorites screen as one StateFlow that combines the current view type with the
 * latest paged movie and TV flows from repository.remote. Each fetch reads viewType and viewSort
 * when it runs and replaces the held flow. A change to either value therefore reaches the lists
 * only on the next refresh(), although a viewType change alone still shows up in uiState at once.
 */
package com.ellenex.mmdb.ui.dashboard.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.PaginatedResponse
import com.ellenex.mmdb.models.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val repository: Repository
): ViewModel() {
    /**
     * These ids are read once at construction. When MyApplication.user is not a TmdbUser, both
     * fall back to an empty string and are passed on as they are.
     */
    private val accountObjectId: String = (MyApplication.user as? User.TmdbUser)?.accountObjectId ?: ""
    private val sessionId: String = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""

    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)
    var viewSort = MutableStateFlow("created_at.desc")
    private var _getMovieList = MutableStateFlow(emptyFlow<PagingData<PaginatedResponse.Item>>())
    private var _getTvShowList = MutableStateFlow(emptyFlow<PagingData<PaginatedResponse.Item>>())

    init {
        fetchFavoriteMovieList()
        fetchFavoriteShowList()
    }

    /**
     * Collection starts eagerly in viewModelScope, so every later assignment to the three flows
     * produces a new FavoriteUiState. Empty is the value until the first combination.
     */
    val uiState: StateFlow<FavoriteUiState> =
        combine(
            viewType,
            _getMovieList,
            _getTvShowList
        ) { viewType, movieList, showList ->
            FavoriteUiState(viewType, movieList, showList)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            FavoriteUiState.Empty
        )

    fun refresh() {
        fetchFavoriteMovieList()
        fetchFavoriteShowList()
    }

    /**
     * This runs on Dispatchers.IO. cachedIn keeps loaded pages in viewModelScope, so collecting
     * the same flow again does not reload it, while each call builds a fresh cached flow.
     */
    private fun fetchFavoriteMovieList() = viewModelScope.launch(Dispatchers.IO) {
        _getMovieList.value = repository.remote.getTmdbUserFavoriteList(
            viewType.value,
            "movie",
            sessionId,
            accountObjectId,
            viewSort.value,
        ).cachedIn(viewModelScope)
    }

    private fun fetchFavoriteShowList() = viewModelScope.launch(Dispatchers.IO) {
        _getTvShowList.value = repository.remote.getTmdbUserFavoriteList(
            viewType.value,
            "tv",
            sessionId,
            accountObjectId,
            viewSort.value,
        ).cachedIn(viewModelScope)
    }
}

/*
 * Loads the user's movie and TV watchlists as paged flows and merges them with the layout type
 * into one screen state. Each fetch runs on the IO dispatcher, requests one media type with the
 * current layout type and sort, and stores the resulting paging flow in a private state flow that
 * uiState combines. New viewSort or viewType values reach the requests only through refresh.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb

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

class WatchlistViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)
    /**
     * Sort key sent with each watchlist request; nothing observes it, so a new value applies only
     * at the next fetch.
     */
    var viewSort = MutableStateFlow("created_at.desc")

    /**
     * Holds the latest movie paging flow; assigning a new flow makes uiState emit a state that
     * carries it.
     */
    private var _getMovieList =
        MutableStateFlow<Flow<PagingData<PaginatedResponse.Item>>>(emptyFlow())

    private var _getTvShowList =
        MutableStateFlow<Flow<PagingData<PaginatedResponse.Item>>>(emptyFlow())

    init {
        fetchWatchlistMovieList()
        fetchWatchlistShowList()
    }

    /**
     * Shared eagerly, so collection starts with the view model and the state stays Empty until the
     * first combination.
     */
    val uiState: StateFlow<WatchlistUiState> = combine(
        viewType,
        _getMovieList,
        _getTvShowList
    ) { viewType, getMovieList, getTvShowList ->
        return@combine WatchlistUiState(
            viewType = viewType,
            movieList = getMovieList,
            showList = getTvShowList
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, WatchlistUiState.Empty)

    private fun fetchWatchlistMovieList() = viewModelScope.launch(Dispatchers.IO) {
        // A user that is not a TMDB user yields empty session and account ids; cachedIn keeps
        // loaded pages for re-collection within viewModelScope.
        _getMovieList.value = repository.remote.getTmdbUserWatchlist(
            appItemType = viewType.value,
            mediaType = "movie",
            sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: "",
            accountObjectId = (MyApplication.user as? User.TmdbUser)?.accountObjectId ?: "",
            sort = viewSort.value
        ).cachedIn(viewModelScope)
    }

    private fun fetchWatchlistShowList() = viewModelScope.launch(Dispatchers.IO) {
        _getTvShowList.value = repository.remote.getTmdbUserWatchlist(
            appItemType = viewType.value,
            mediaType = "tv",
            sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: "",
            accountObjectId = (MyApplication.user as? User.TmdbUser)?.accountObjectId ?: "",
            sort = viewSort.value
        ).cachedIn(viewModelScope)
    }

    fun refresh() {
        // Re-fetch both watchlists with the current type and sort
        fetchWatchlistMovieList()
        fetchWatchlistShowList()
    }

}

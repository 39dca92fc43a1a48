/*
 * Loads the user's paged lists from the repository's remote source when the view model is created
 * and exposes them as a StateFlow of MyListUiState. Each fetch replaces the inner flow held in
 * _getMyLists. uiState maps every replacement into a new state, starting from MyListUiState.Empty.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.myList.MyLists
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class MyListViewModel@Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * receiveAsFlow hands each event to only one collector, even when several collect viewEvent.
     */
    private var _viewEvent = Channel<ViewEvent>()
    val viewEvent = _viewEvent.receiveAsFlow()

    /**
     * Read once at construction; if the user is not a TmdbUser, or has no session id, it falls
     * back to "".
     */
    private var sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""
    private var accountObjectId = (MyApplication.user as? User.TmdbUser)?.accountObjectId ?: ""

    /**
     * Starts as emptyFlow, so the first mapped state holds a flow that emits nothing until the
     * fetch assigns the repository flow.
     */
    private var _getMyLists: MutableStateFlow<Flow<PagingData<MyLists.Result>>> = MutableStateFlow(
        emptyFlow()
    )

    // Below _getMyLists: initializers run in source order, and the fetch writes it.
    init {
        // fetching the list of lists ...
        fetchFavoriteMovieList()
    }

    /**
     * Eagerly starts collecting at once. StateFlow replays its current value, so Empty is quickly
     * replaced by a state wrapping emptyFlow, and later by one wrapping the fetched flow.
     */
    val uiState: StateFlow<MyListUiState> = _getMyLists.map {
        MyListUiState(
            myLists = it,
        )
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MyListUiState.Empty)

    /**
     * Each call assigns a fresh paging flow, which makes uiState emit a new state. cachedIn keeps
     * loaded pages in viewModelScope so later collectors share them.
     */
    fun fetchFavoriteMovieList(): Job = viewModelScope.launch(Dispatchers.IO) {
        _getMyLists.value = repository.remote.getTmdbUserMyList(sessionId, accountObjectId)
            .cachedIn(viewModelScope).distinctUntilChanged()

    }

    sealed class ViewEvent {
        data object FetchData : ViewEvent()

    }
}

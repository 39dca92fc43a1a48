/*
 * Loads one list's entries as paged data from the remote repository and exposes them as screen
 * state. Construction launches a background load that replaces the stream held in a state flow.
 * uiState wraps each stream placed there, starting from Empty until the replacement arrives.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.myList.ListDetails
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyListSelectBackdropViewModel @AssistedInject constructor(
    @Assisted private val listId: Int,
    private val repository: Repository
) : ViewModel() {
    /**
     * This is read once at construction. A user that is not a TmdbUser yields an empty string,
     * which is passed to the request unchanged.
     */
    private var sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""
    private var _listDetailsResultResponse: MutableStateFlow<Flow<PagingData<ListDetails.Result>>> =
        MutableStateFlow(emptyFlow())

    init {
        getListDetailsResult()
    }

    private fun getListDetailsResult() = viewModelScope.launch(Dispatchers.IO) {
        // cachedIn ties the paged data to viewModelScope, so collectors that come and go share one
        // loaded copy rather than each starting a new load.
        _listDetailsResultResponse.value = repository.remote.getTmdbListDetailsResult(
            listId = listId, sessionId = sessionId
        ).cachedIn(
            viewModelScope
        ).distinctUntilChanged()
    }

    @AssistedFactory
    interface Factory {
        fun create(listId: Int): MyListSelectBackdropViewModel
    }

    /**
     * Eagerly starts collecting at once. A state flow keeps its latest value, so a stream the init
     * coroutine assigns before this line runs is still picked up.
     */
    val uiState: StateFlow<MyListSelectBackdropUiState> =
        _listDetailsResultResponse.map { MyListSelectBackdropUiState(it) }.stateIn(viewModelScope,
            SharingStarted.Eagerly,
            MyListSelectBackdropUiState.Empty)
}

/*
 * Backs a screen for one user list. fetchData loads the list's details into one state flow and a
 * paged flow of its items into another, and combine merges both into uiState, which starts eagerly
 * from an empty value. deleteList and modifyItem call their use cases and report outcomes as
 * one-shot ViewEvents through a channel; the init block uses the same channel to ask the screen
 * for a fetch. Every call passes the session id read at construction, and modifyItem needs
 * commentRequest set beforehand.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.useCase.TmdbUserListDeleteUseCase
import com.ellenex.mmdb.data.useCase.TmdbUserListDetailUseCase
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyItemUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.models.myList.ModifyListItem
import com.ellenex.mmdb.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MyListDetailViewModel @Inject constructor(
    private val repository: Repository,
    private val tmdbUserListDetailUseCase: TmdbUserListDetailUseCase,
    private val tmdbUserListDeleteUseCase: TmdbUserListDeleteUseCase,
    private val tmdbUserListModifyItemUseCase: TmdbUserListModifyItemUseCase
): ViewModel() {

    /**
     * Set to true by deleteList before its request starts.
     */
    val showLoadingScreen = mutableStateOf(false)
    /**
     * Source of mediaId and mediaType for modifyItem, which does nothing while this is null; after
     * a successful change it holds the item with its new comment.
     */
    var commentRequest: MutableState<ModifyListItem.Request.Item?> = mutableStateOf(null)

    /**
     * Unbuffered, so each send waits in its own coroutine until collected, and receiveAsFlow hands
     * each event to a single collector.
     */
    private val _viewEvent = Channel<ViewEvent>()
    val viewEvent = _viewEvent.receiveAsFlow()

    /**
     * Read once in init, so later changes to MyApplication.user do not reach this instance.
     */
    private var sessionId: String

    init {
        // _viewEvent is declared above this block and is already initialized; the state flows
        // declared below are not yet.
        sendEvent(ViewEvent.FetchData)
        sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""
    }

    // region ui state
    private val _listDetailsResponse = MutableStateFlow<NetworkResult<ListDetails>>(NetworkResult.Empty())

    /**
     * The whole inner flow is swapped on each fetch, so collectors must follow the latest one.
     */
    private val _listDetailsResultResponse = MutableStateFlow<Flow<PagingData<ListDetails.Result>>>(emptyFlow())

    val uiState = combine(
        _listDetailsResponse,
        _listDetailsResultResponse
    ) { listDetailsResponse, listDetailsResultResponse ->
        MyListDetailUiState(
            listDetailsResponse, listDetailsResultResponse
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        MyListDetailUiState.empty
    )
    // endregion ui state


    fun fetchData(listId: Int) = viewModelScope.launch {
        // getListDetails suspends until the details arrive, so the paged items are requested only
        // after that.
        _listDetailsResponse.value = NetworkResult.Loading()
        getListDetails(listId)
        getListDetailsResult(listId)
    }

    private suspend fun getListDetails(listId: Int) {
        val response = tmdbUserListDetailUseCase(listId, sessionId)
        _listDetailsResponse.value = response
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so the UI can collect the flow again without
     * reloading.
     */
    private fun getListDetailsResult(listId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _listDetailsResultResponse.value =
            repository.remote.getTmdbListDetailsResult(listId, sessionId)
                .cachedIn(viewModelScope)
                .distinctUntilChanged()
    }

    fun deleteList(listId: Int) = viewModelScope.launch {
        showLoadingScreen.value = true
        val response = tmdbUserListDeleteUseCase(listId, sessionId)
        // Results that are neither Success nor Error send no event.
        if (response is NetworkResult.Success) {
            sendEvent(ViewEvent.ListDeleted(true))
        } else if (response is NetworkResult.Error) {
            sendEvent(ViewEvent.ListDeleted(false))
        }
    }

    fun modifyItem(
        listId: Int,
        comment: String,
        isDeleted: Boolean
    ) = viewModelScope.launch {

        // for mediaID and mediaType
        val item = commentRequest.value ?: return@launch

        // update the item
        val updatedItem = ModifyListItem.Request.Item(
            comment = comment,
            mediaId = item.mediaId,
            mediaType = item.mediaType
        )
        // The request carries only this one item.
        val request = ModifyListItem.Request(listOf(updatedItem))

        // send request
        val response = tmdbUserListModifyItemUseCase(listId, sessionId, request)
        // isDeleted is passed through unchanged so the screen can tell a removed comment from an
        // edited one.
        if (response is NetworkResult.Success) {
            sendEvent(ViewEvent.CommentModified(isDeleted, true))
            commentRequest.value = updatedItem
        } else if (response is NetworkResult.Error) {
            sendEvent(ViewEvent.CommentModified(isDeleted, false))
        }
    }

    /**
     * Launching lets callers that are not coroutines, such as init, send without suspending.
     */
    private fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    sealed class ViewEvent {
        data object FetchData: ViewEvent()
        data class ListDeleted(val isDeleted: Boolean): ViewEvent()
        data class CommentModified(val isDeleted: Boolean, val isSuccessful: Boolean): ViewEvent()
    }
}

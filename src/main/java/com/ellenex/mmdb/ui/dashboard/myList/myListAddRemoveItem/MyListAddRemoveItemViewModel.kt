/*
 * Backs a screen that adds media to or removes media from one TMDB user list. It shows two paged
 * feeds, the list's current contents and search results, which are kept as swappable flows inside
 * state holders and merged into `uiState`. UI actions come in through `dispatch`, which starts
 * fetches or add/delete requests. Outcomes and navigation go back to the UI as one-shot events on
 * a channel, so each event reaches a single collector once. The list is fetched at construction,
 * and search results are replaced on every new query.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.useCase.TmdbUserListAddItemUseCase
import com.ellenex.mmdb.data.useCase.TmdbUserListDeleteItemUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.myList.AddListItem
import com.ellenex.mmdb.models.myList.DeleteListItem
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.models.search.SearchMulti
import com.ellenex.mmdb.utils.NetworkResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * `listId` is supplied at creation time and used by every fetch, add and delete request.
 */
class MyListAddRemoveItemViewModel @AssistedInject constructor(
    @Assisted internal val listId: Int,
    private val repository: Repository,
    private val tmdbUserListDeleteItemUseCase: TmdbUserListDeleteItemUseCase,
    private val tmdbUserListAddItemUseCase: TmdbUserListAddItemUseCase
): ViewModel() {

    /**
     * Dagger fills in the repository and use cases, while the caller provides `listId` through
     * `create`.
     */
    @AssistedFactory
    interface Factory {
        fun create(listId: Int): MyListAddRemoveItemViewModel
    }

    sealed class ViewEvent {
        /**
         * `mediaType` is echoed back so the collector can tell which kind of item was changed.
         */
        data class OnDeleteSuccess(val mediaType: String): ViewEvent()
        data class OnDeleteError(val errorMessage: String?): ViewEvent()
        data class OnAddSuccess(val mediaType: String): ViewEvent()
        data class OnAddError(val errorMessage: String?): ViewEvent()
        data class OnClickItemComment(
            val itemId: Int,
            val mediaType: String,
            val comment: String
        ): ViewEvent()
        data object OnClickBack: ViewEvent()
    }

    /**
     * This is a rendezvous channel, so `send` suspends until a collector receives. `sendEvent`
     * therefore launches a coroutine, which keeps callers from suspending. Events sent while
     * nobody collects wait in those coroutines until a collector arrives or the scope is
     * cancelled.
     */
    private val _viewEvent: Channel<ViewEvent> = Channel()
    val viewEvent: Flow<ViewEvent> = _viewEvent.receiveAsFlow()
    private fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    // Session of the logged-in TMDB user, empty for any other user
    private var sessionId: String = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""

    /**
     * Holds a flow of paged data rather than the pages themselves. It stays `emptyFlow` until
     * `getListDetails` assigns the real pager flow.
     */
    private val _listDetailsResultResponse =
        MutableStateFlow<Flow<PagingData<ListDetails.Result>>>(emptyFlow())

    private val _searchMultiResponse =
        MutableStateFlow<Flow<PagingData<SearchMulti.MultiResult>>>(emptyFlow())

    /**
     * `combine` emits a new state whenever either holder gets a new flow. Because sharing starts
     * eagerly, `uiState` is live from construction even with no subscriber.
     */
    val uiState = combine(
        _listDetailsResultResponse,
        _searchMultiResponse
    ) { listDetailsResultResponse, searchMultiResponse ->
        MyListAddRemoveItemsUiState(
            listResult = listDetailsResultResponse,
            searchResult = searchMultiResponse
        )
    }.stateIn(
        initialValue = MyListAddRemoveItemsUiState.empty,
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
    )

    /**
     * Property initializers run in declaration order before this block, so `sessionId` and both
     * holders are already set when the first fetch starts.
     */
    init {
        getListDetails()
    }

    // RECEIVE THE RESULTS OF THE LIST AND CACHE IT
    fun getListDetails() = viewModelScope.launch(Dispatchers.IO) {
        // `cachedIn` keeps loaded pages in `viewModelScope`, so a new collector after a
        // configuration change reuses them. `distinctUntilChanged` drops a `PagingData` equal to
        // the previous one.
        repository.remote.getTmdbListDetailsResult(
            listId = listId,
            sessionId = sessionId
        ).cachedIn(viewModelScope).distinctUntilChanged().also {
            _listDetailsResultResponse.value = it
        }
    }

    // MAKES A REQUEST TO RECEIVE RESULTS FROM THE SERVER
    fun getSearchMedia(query: String) = viewModelScope.launch(Dispatchers.IO) {
        // Each query builds a new pager flow and replaces the previous search flow in `uiState`.
        repository.remote.getSearchMulti(
            query = query
        ).cachedIn(viewModelScope).distinctUntilChanged().also {
            _searchMultiResponse.value = it
        }
    }

    /**
     * Wraps one item in a list-shaped request. For example, `addItem("movie", 550)` sends `items =
     * [{mediaId = 550, mediaType = "movie"}]`.
     */
    fun addItem(mediaType: String, itemId: Int) = viewModelScope.launch {
        val requestBody = AddListItem.Request(
            items = listOf(
                AddListItem.Request.Item(
                    mediaId = itemId,
                    mediaType = mediaType
                )
            )
        )

        val response = tmdbUserListAddItemUseCase.invoke(listId = listId, sessionId = sessionId, requestBody = requestBody)
        // Any result other than `Success` or `Error` sends no event.
        when (response) {
            is NetworkResult.Success -> {
                sendEvent(
                    ViewEvent.OnAddSuccess(mediaType = mediaType)
                )
            }
            is NetworkResult.Error -> {
                // `message` may be null, and it is passed on unchanged.
                sendEvent(
                    ViewEvent.OnAddError(errorMessage = response.message)
                )
            }
            else -> {}
        }
    }

    /**
     * Same flow as `addItem`, but it calls the delete use case and reports through the delete
     * events.
     */
    fun deleteItem(mediaType: String, itemId: Int) = viewModelScope.launch {
        val requestBody = DeleteListItem.Request(
            items = listOf(
                DeleteListItem.Request.Item(
                    mediaId = itemId,
                    mediaType = mediaType
                )
            )
        )

        val response = tmdbUserListDeleteItemUseCase.invoke(listId = listId, sessionId = sessionId, requestBody = requestBody)
        when (response) {
            is NetworkResult.Success -> {
                sendEvent(
                    ViewEvent.OnDeleteSuccess(mediaType = mediaType)
                )
            }

            is NetworkResult.Error -> {
                sendEvent(
                    ViewEvent.OnDeleteError(errorMessage = response.message)
                )
            }

            else -> {}
        }
    }

    /**
     * Single entry point for UI actions. Add, delete and search start work here, while back and
     * comment clicks are only forwarded as events, leaving navigation to the collector of
     * `viewEvent`.
     */
    fun dispatch(action: MyListAddRemoveItemAction) {
        when(action) {
            is MyListAddRemoveItemAction.OnClickDeleteFromList -> {
                deleteItem(mediaType = action.mediaType, itemId = action.itemId)
            }

            is MyListAddRemoveItemAction.OnClickAddToList -> {
                addItem(mediaType = action.mediaType, itemId = action.itemId)
            }

            MyListAddRemoveItemAction.OnClickBack -> {
                sendEvent(ViewEvent.OnClickBack)
            }

            is MyListAddRemoveItemAction.OnSearch -> {
                getSearchMedia(query = action.query)
            }

            is MyListAddRemoveItemAction.OnClickItemComment -> {
                sendEvent(
                    ViewEvent.OnClickItemComment(
                        itemId = action.itemId,
                        mediaType = action.mediaType,
                        comment = action.comment
                    )
                )
            }
        }
    }
}

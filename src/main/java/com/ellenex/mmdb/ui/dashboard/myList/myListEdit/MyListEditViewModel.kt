/*
 * Backs a screen for editing one of the user's lists. The editable fields start from the factory
 * arguments and live in one request object. Any change to that request or to the fetched item
 * count is merged into a single UI state flow. UI input comes in through dispatch. Dispatch edits
 * the request, starts the save or count fetch, or sends one-shot events that the screen collects
 * from a channel. Saving sends the current request through the modify use case and reports the
 * outcome as an event.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.useCase.TmdbUserListDetailUseCase
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.myList.ModifyList
import com.ellenex.mmdb.utils.NetworkResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Dagger supplies the two use cases, and Factory.create supplies the assisted values. Several
 * assisted parameters share a type, so each needs its own identifier, and the identifiers must
 * match those in Factory.
 */
class MyListEditViewModel @AssistedInject constructor(
    @Assisted("listId") private val listId: Int,
    @Assisted("listName") private val listName: String,
    @Assisted("listDescription") private val listDescription: String,
    @Assisted("isPublic") private val isPublic: Boolean,
    @Assisted("sortBy") private val sortBy: String,
    @Assisted("backdropPath") private val backdropPath: String,
    @Assisted("listSize") private val listSize: Int,
    private val tmdbUserListDetailUseCase: TmdbUserListDetailUseCase,
    private val tmdbUserListModifyUseCase: TmdbUserListModifyUseCase
) : ViewModel() {
    /**
     * Read once when the ViewModel is built. It falls back to an empty string when the current
     * user is not a TmdbUser, and both use case calls receive it.
     */
    private var sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""
    /**
     * Set true when a save starts. Only the Success and Error branches of modifyList set it back
     * to false.
     */
    val showLoadingScreen: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Seeded with the list size passed in, so a count shows before the fetch ends.
     * getListItemCount then overwrites it; if the fetch returns no data, the current value stays.
     */
    private val _itemCount = MutableStateFlow(listSize)
    val itemCount: StateFlow<Int> = _itemCount.asStateFlow()

    /**
     * The init block replaces this placeholder right away, so uiState never combines it.
     */
    private val _listDetails =
        MutableStateFlow<ModifyList.Request>(ModifyList.Request.empty)
    val listDetails: StateFlow<ModifyList.Request> = _listDetails.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until the screen collects it. With
     * receiveAsFlow, each event reaches only one collector.
     */
    private val _viewEvent = Channel<ViewEvent>()
    val viewEvent: Flow<ViewEvent> = _viewEvent.receiveAsFlow()

    init {
        // Initializers and init blocks run in declaration order. This runs before uiState below is
        // built, so the combined state sees the seeded fields first.
        _listDetails.value =
            ModifyList.Request(
                name = listName,
                description = listDescription,
                public = isPublic,
                sortBy = sortBy,
                backdropPath = backdropPath
            )
        getListItemCount()
    }

    /**
     * Emits again whenever either the request or the count changes. Null name, description and
     * backdrop become empty strings. Eager sharing keeps it collecting for the whole
     * viewModelScope, and it shows the empty state until the first combine.
     */
    val uiState: StateFlow<MyListEditUiState> =
        combine(listDetails, itemCount) { request, itemCount ->
            MyListEditUiState(
                listName = request.name ?: "",
                listDescription = request.description ?: "",
                isPublic = request.public,
                sortBy = request.sortBy,
                backdropPath = request.backdropPath ?: "",
                listSize = itemCount
            )
        }.stateIn(
            viewModelScope,
            initialValue = MyListEditUiState.empty,
            started = SharingStarted.Eagerly
        )

    /**
     * Launching lets non-suspending callers such as dispatch send events without blocking on the
     * rendezvous channel.
     */
    private fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    private fun getListItemCount(): Job {
        return viewModelScope.launch {
            val result =
                tmdbUserListDetailUseCase(listId = listId, sessionId = sessionId)
            // Keeps the current count when the result has no data. With listSize 5, a null result
            // leaves 5, while a result with itemCount 7 sets 7.
            val itemCount = result.data?.itemCount ?: _itemCount.value
            _itemCount.value = itemCount
        }
    }

    /**
     * Returns the Job so a caller can wait for the save to finish.
     */
    fun modifyList(): Job {
        return viewModelScope.launch {
            showLoadingScreen.value = true
            // Sends the request as it stands at this moment, so edits made during the call are not
            // included.
            val result =
                tmdbUserListModifyUseCase(
                    listId = listId,
                    sessionId = sessionId,
                    modifyListRequest = listDetails.value
                )
            if (result is NetworkResult.Success) {
                sendEvent(ViewEvent.ModifySuccess)
                showLoadingScreen.value = false
            } else if (result is NetworkResult.Error) {
                sendEvent(ViewEvent.ModifyError)
                showLoadingScreen.value = false
            }
        }
    }

    /**
     * Each edit replaces the whole request with a copy. StateFlow then sees a new value, and
     * uiState recomputes unless the copy equals the old one.
     */
    private fun editListName(name: String) {
        _listDetails.value = _listDetails.value.copy(name = name)
    }

    private fun editListDescription(description: String) {
        _listDetails.value = _listDetails.value.copy(description = description)
    }

    private fun editListPublicStatus(isPublic: Boolean) {
        _listDetails.value = _listDetails.value.copy(public = isPublic)
    }

    private fun editListSortBy(sortBy: String) {
        _listDetails.value = _listDetails.value.copy(sortBy = sortBy)
    }

    private fun editListBackdropPath(backdropPath: String) {
        _listDetails.value = _listDetails.value.copy(backdropPath = backdropPath)
    }

    /**
     * The screen's single entry point. Field edits update the request, navigation clicks become
     * events, and Save and OnFetchListItemCount start network work.
     */
    fun dispatch(action: MyListEditAction) {
        when (action) {
            is MyListEditAction.OnNameChanged -> editListName(action.name)
            is MyListEditAction.OnDescriptionChanged ->
                editListDescription(
                    action.description
                )

            is MyListEditAction.OnPublicStatusChanged ->
                editListPublicStatus(
                    action.isPublic
                )

            is MyListEditAction.OnSortByChanged -> editListSortBy(action.sortBy)
            is MyListEditAction.OnBackdropPathChanged ->
                editListBackdropPath(
                    action.backdropPath
                )

            is MyListEditAction.OnClickAddItems ->
                sendEvent(
                    ViewEvent.GoToAddItemScreen(action.isEmpty)
                )

            is MyListEditAction.OnClickAddBackdrop ->
                sendEvent(ViewEvent.GoToBackdropScreen)

            is MyListEditAction.OnClickSave -> modifyList()
            is MyListEditAction.OnClickCancel -> sendEvent(ViewEvent.OnCancel)
            is MyListEditAction.OnFetchListItemCount -> getListItemCount()
        }
    }

    /**
     * One-shot signals for the screen: navigation targets, the save result and cancel.
     */
    sealed class ViewEvent {
        data class GoToAddItemScreen(val isEmpty: Boolean) : ViewEvent()
        data object GoToBackdropScreen : ViewEvent()
        data object ModifySuccess : ViewEvent()
        data object ModifyError : ViewEvent()
        data object OnCancel : ViewEvent()
    }

    /**
     * Dagger generates the implementation, and each parameter is forwarded to the constructor
     * argument with the same identifier.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("listId") listId: Int,
            @Assisted("listName") listName: String,
            @Assisted("listDescription") listDescription: String,
            @Assisted("isPublic") isPublic: Boolean,
            @Assisted("sortBy") sortBy: String,
            @Assisted("backdropPath") backdropPath: String,
            @Assisted("listSize") listSize: Int
        ): MyListEditViewModel
    }
}

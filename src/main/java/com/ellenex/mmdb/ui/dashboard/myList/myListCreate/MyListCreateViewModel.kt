/*
 * Holds the draft of a new user list in a state flow, lets the screen edit it through dispatched
 * actions, and submits it through the list-create use case. Each edit replaces the whole request
 * through copy, and uiState maps every new request into a UI state, showing a null name or
 * description as empty text. One-off outcomes such as success, error and cancel go out through a
 * channel read as a flow, while a Compose state flag drives the loading screen during submission.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.useCase.TmdbUserListCreateUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.myList.CreateList
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.SortBy
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyListCreateViewModel @Inject constructor(
    private val tmdbUserListCreateUseCase: TmdbUserListCreateUseCase
) : ViewModel() {

    /**
     * Read once when the view model is built, so a later change to MyApplication.user is not seen
     * here; the fallback applies when the user is not a TmdbUser.
     */
    private var sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""

    val showLoadingScreen = mutableStateOf(false)

    private val _listDetails = MutableStateFlow(CreateList.Request.empty)
    val listDetails = _listDetails.asStateFlow()

    private val _viewEvent = Channel<ViewEvent>()
    val viewEvent = _viewEvent.receiveAsFlow()

    /**
     * Runs after _listDetails is set up, because initializers run in declaration order; it seeds
     * the app region, app language and a default sort before any edits.
     */
    init {
        _listDetails.value = _listDetails.value.copy(
            region = MyApplication.appRegion,
            language = MyApplication.appLanguage,
            sortBy = SortBy.ORIGINAL_ORDER_DESC.type
        )
    }

    /**
     * Eagerly starts collecting in viewModelScope at once; until the first mapped value arrives,
     * the state is MyListCreateUiState.empty.
     */
    val uiState = listDetails.map {
        MyListCreateUiState(
            listName = it.name ?: "",
            listDescription = it.description ?: "",
            isPublic = it.public,
            sortBy = it.sortBy
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        MyListCreateUiState.empty
    )

    /**
     * The channel has no buffer, so send suspends until the screen collects; launching keeps the
     * caller from waiting, and each event reaches only one collector.
     */
    private fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    /**
     * Submits whatever listDetails holds at the moment of the call; both handled branches queue
     * their event, then clear the loading flag.
     */
    fun createList() = viewModelScope.launch {
        showLoadingScreen.value = true
        val result = tmdbUserListCreateUseCase.invoke(listDetails.value, sessionId)

        when (result) {
            is NetworkResult.Success -> {
                sendEvent(ViewEvent.OnCreateSuccess)
                showLoadingScreen.value = false
            }

            is NetworkResult.Error -> {
                sendEvent(ViewEvent.OnCreateError)
                showLoadingScreen.value = false
            }

            else -> {}
        }
    }

    private fun editListName(name: String) {
        _listDetails.value = _listDetails.value.copy(name = name)
    }

    private fun editListDescription(description: String) {
        _listDetails.value = _listDetails.value.copy(description = description)
    }

    private fun editListPublicStatus(isPublic: Int) {
        _listDetails.value = _listDetails.value.copy(public = isPublic)
    }

    private fun editListSortBy(sortBy: String) {
        _listDetails.value = _listDetails.value.copy(sortBy = sortBy)
    }

    /**
     * Single entry point for screen actions; the field edits apply at once, while cancel and
     * create launch coroutines.
     */
    fun dispatch(action: MyListCreateAction) {
        when (action) {
            is MyListCreateAction.OnNameChanged -> editListName(action.name)
            is MyListCreateAction.OnDescriptionChanged -> editListDescription(action.description)
            is MyListCreateAction.OnPublicStatusChanged -> editListPublicStatus(action.isPublic)
            is MyListCreateAction.OnSortByChanged -> editListSortBy(action.sortBy)
            is MyListCreateAction.OnClickCancel -> sendEvent(ViewEvent.OnCreateCancel)
            is MyListCreateAction.OnClickCreate -> createList()
        }
    }

    sealed class ViewEvent {
        data object OnCreateSuccess : ViewEvent()

        data object OnCreateError : ViewEvent()

        data object OnCreateCancel : ViewEvent()

    }
}

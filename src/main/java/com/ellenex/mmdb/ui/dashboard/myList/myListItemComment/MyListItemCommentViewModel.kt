/*
 * Holds the text of one list item's comment and sends it to a list-modify use case, reporting the
 * outcome to the screen as one-off events. Screen actions enter through dispatch, which either
 * updates the comment or starts a save, delete, empty-comment or cancel event. Save and delete
 * each build a one-item request for the same list, media id and media type, and call the use case
 * with the stored session id. Results go back over a channel rather than through state, so each
 * event is handled once.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyItemUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.myList.ModifyListItem
import com.ellenex.mmdb.utils.NetworkResult

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class MyListItemCommentViewModel @AssistedInject constructor(
    @Assisted(value = "listId") private val listId: Int,
    @Assisted(value = "mediaId") private val mediaId: Int,
    @Assisted(value = "mediaType") private val mediaType: String,
    @Assisted(value = "comment") private val originalComment: String,
    private val tmdbUserListModifyItemUseCase: TmdbUserListModifyItemUseCase
) : ViewModel() {

    /**
     * A rendezvous channel, so a send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private var _viewEvent = Channel<ViewEvent>()
    val viewEvent: Flow<ViewEvent> = _viewEvent.receiveAsFlow()

    // Empty when the current user is not a TMDB user
    private var sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: ""

    /**
     * Starts as the comment the screen opened with, so an unedited save sends it again.
     */
    private var _comment = MutableStateFlow(originalComment)
    val comment: StateFlow<String> = _comment.asStateFlow()

    /**
     * Mirrors comment as a UI state object; Eagerly starts collecting at once, and Empty is seen
     * only before the first mapping runs.
     */
    val uiState: StateFlow<MyListItemCommentUiState> =
        _comment.map { comment -> MyListItemCommentUiState(comment) }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            MyListItemCommentUiState.Empty
        )

    /**
     * Launches instead of suspending, so dispatch stays non-suspending even while no collector is
     * receiving.
     */
    private fun sendEvent(event: ViewEvent) {
        viewModelScope.launch { _viewEvent.send(event) }
    }

    /**
     * Reads comment.value when the coroutine runs, not when the call is made; a NetworkResult
     * other than Success or Error sends no event.
     */
    fun editComment(): Job {
        return viewModelScope.launch {
            val item = ModifyListItem.Request.Item(
                comment = comment.value,
                mediaId = mediaId,
                mediaType = mediaType
            )
            val body = ModifyListItem.Request(
                items = listOf(item)
            )
            val response = tmdbUserListModifyItemUseCase(listId, sessionId, body)
            if (response is NetworkResult.Success) {
                sendEvent(ViewEvent.OnCommentModified(true))
            } else if (response is NetworkResult.Error){
                sendEvent(ViewEvent.OnCommentModified(false))
            }
        }
    }

    /**
     * Clears the comment by sending an empty string for the same item, with no separate delete
     * call; the local comment state is left unchanged.
     */
    fun deleteComment(): Job {
        return viewModelScope.launch {
            val item = ModifyListItem.Request.Item(
                comment = "",
                mediaId = mediaId,
                mediaType = mediaType
            )
            val body = ModifyListItem.Request(
                items = listOf(item)
            )
            val response = tmdbUserListModifyItemUseCase(listId, sessionId, body)
            if (response is NetworkResult.Success) {
                sendEvent(ViewEvent.OnCommentDeleted(true))
            } else if (response is NetworkResult.Error){
                sendEvent(ViewEvent.OnCommentDeleted(false))
            }
        }
    }

    /**
     * Routes each screen action; OnEmptyComment only forwards an event and does not check the
     * comment text here.
     */
    fun dispatch(action: MyListItemCommentAction) {
        when (action) {
            is MyListItemCommentAction.OnCommentChanged -> _comment.value = action.comment
            MyListItemCommentAction.OnClickSave -> editComment()
            MyListItemCommentAction.OnEmptyComment -> sendEvent(ViewEvent.OnEmptyComment)
            MyListItemCommentAction.OnClickCancel -> sendEvent(ViewEvent.OnCancel)
            MyListItemCommentAction.OnClickDelete -> deleteComment()
        }
    }

    /**
     * The assisted names must match the constructor's, so Dagger pairs each runtime argument with
     * its parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(value = "listId") listId: Int,
            @Assisted(value = "mediaId") mediaId: Int,
            @Assisted(value = "mediaType") mediaType: String,
            @Assisted(value = "comment") originalComment: String
        ): MyListItemCommentViewModel
    }

    /**
     * In the two result events the Boolean is true for Success and false for Error.
     */
    sealed class ViewEvent {
        data object OnEmptyComment: ViewEvent()
        data object OnCancel: ViewEvent()
        data class OnCommentModified(val isSuccessful: Boolean): ViewEvent()
        data class OnCommentDeleted(val isSuccessful: Boolean): ViewEvent()
    }

}

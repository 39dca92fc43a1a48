/*
 * Exposes paged lists of a user's rated movies, TV shows and episodes, and relays user actions as
 * one-shot events. Refresh and delete methods only emit a ViewEvent on viewEvent, and its
 * collector does the work. Each get method asks the repository's remote source for a paging flow,
 * caches it in viewModelScope, and wraps each item with the current viewType.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.wrapper.TmdbRatedEpisodeWrapper
import com.ellenex.mmdb.utils.wrapper.TmdbRatedMovieWrapper
import com.ellenex.mmdb.utils.wrapper.TmdbRatedTvShowWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class RatedViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects viewEvent is dropped
     * rather than queued.
     */
    private val _viewEvent = MutableSharedFlow<ViewEvent>()
    val viewEvent: SharedFlow<ViewEvent> = _viewEvent.asSharedFlow()
    /**
     * Read when a get method is called and again whenever a page is wrapped, so later changes
     * reach newly mapped items.
     */
    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)
    val scrollBackButton = MutableStateFlow(false)
    /**
     * Per-list scroll positions start at 0 and live here so they outlive the view.
     */
    val moviePosition = MutableStateFlow(0)
    val tvShowPosition = MutableStateFlow(0)
    val episodePosition = MutableStateFlow(0)

    /**
     * launch is needed because emit suspends until every current collector has taken the event.
     */
    fun refreshTmdbRatedMovies() {
        viewModelScope.launch {
            _viewEvent.emit(ViewEvent.RefreshTmdbRatedMovies)
        }
    }

    fun refreshTmdbRatedTvShows() {
        viewModelScope.launch {
            _viewEvent.emit(ViewEvent.RefreshTmdbRatedTvShow)
        }
    }

    fun refreshTmdbRatedEpisodes() {
        viewModelScope.launch {
            _viewEvent.emit(ViewEvent.RefreshTmdbRatedEpisode)
        }
    }

    fun deleteMovieRating(movieId: Int, movieName: String) {
        viewModelScope.launch {
            _viewEvent.emit(ViewEvent.DeleteMovieRating(movieId, movieName))
        }
    }

    fun deleteTvShowRating(showId: Int, showName: String) {
        viewModelScope.launch {
            _viewEvent.emit(ViewEvent.DeleteTvShowRating(showId, showName))
        }
    }

    /**
     * The three numbers pass unchanged into DeleteEpisodeRating, where episodeId lands in the
     * showId field.
     */
    fun deleteEpisodeRating(episodeId: Int, seasonNumber: Int, episodeNumber: Int) {
        viewModelScope.launch {
            _viewEvent.emit(ViewEvent.DeleteEpisodeRating(episodeId, seasonNumber, episodeNumber))
        }
    }

    fun getRatedMovies(): Flow<PagingData<TmdbRatedMovieWrapper>> {
        // If the user is missing or not a TmdbUser, empty strings go out as session and account;
        // the sort key is fixed.
        return repository.remote.getTmdbUserRatedMovies(
            viewType.value,
            (MyApplication.user as? User.TmdbUser)?.sessionId.orEmpty(),
            (MyApplication.user as? User.TmdbUser)?.accountObjectId.orEmpty(),
            "created_at.desc"
        ).cachedIn(viewModelScope).map {
            it.map { movie ->
                TmdbRatedMovieWrapper(viewType.value, movie)
            }
        }
    }

    fun getRatedTvShows(): Flow<PagingData<TmdbRatedTvShowWrapper>> {
        return repository.remote.getTmdbUserRatedTvShows(
            viewType.value,
            (MyApplication.user as? User.TmdbUser)?.sessionId.orEmpty(),
            (MyApplication.user as? User.TmdbUser)?.accountObjectId.orEmpty(),
            "created_at.desc"
        ).cachedIn(viewModelScope).map {
            it.map { show ->
                TmdbRatedTvShowWrapper(viewType.value, show)
            }
        }
    }

    /**
     * Unlike the other two lists, the caller supplies the session and account ids.
     */
    fun getRatedEpisodes(sessionId: String, accountId: String): Flow<PagingData<TmdbRatedEpisodeWrapper>> {
        return repository.remote.getTmdbUserRatedEpisodes(
            viewType.value,
            sessionId,
            accountId,
            "created_at.desc"
        ).cachedIn(viewModelScope).map {
            it.map { episode ->
                TmdbRatedEpisodeWrapper(viewType.value, episode)
            }
        }
    }

    /**
     * Data objects carry nothing; data classes carry the ids and names the collector needs to act.
     */
    sealed class ViewEvent {
        data object RefreshTmdbRatedMovies : ViewEvent()
        data object RefreshTmdbRatedTvShow : ViewEvent()
        data object RefreshTmdbRatedEpisode : ViewEvent()
        data class DeleteMovieRating(val movieId: Int, val movieName: String) : ViewEvent()
        data class DeleteTvShowRating(val showId: Int, val showName: String) : ViewEvent()
        data class DeleteEpisodeRating(val showId: Int, val seasonNumber: Int, val episodeNumber: Int) : ViewEvent()
    }
}

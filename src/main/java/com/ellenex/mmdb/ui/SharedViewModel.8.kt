package com.ellenex.mmdb.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingAddUseCase
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingDeleteUseCase
import com.ellenex.mmdb.data.useCase.TmdbRatingDeleteUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SharedViewModel(
    private val tmdbRatingDeleteUseCase: TmdbRatingDeleteUseCase,
    private val tmdbEpisodeRatingAddUseCase: TmdbEpisodeRatingAddUseCase,
    private val tmdbEpisodeRatingDeleteUseCase: TmdbEpisodeRatingDeleteUseCase
) : ViewModel() {

    /**
     * With default settings these flows keep no replay and no buffer, so emit waits for current
     * collectors and values sent while none collect are lost.
     */
    private var _movieRating = MutableSharedFlow<NetworkResult<TmdbUserRating.Response?>>()
    private var _viewEvent = MutableSharedFlow<ViewEvent>()

    private var _myListViewEvent = MutableSharedFlow<MyListViewEvent>()

    suspend fun deleteTvShowRating(showId: Int) {
        _movieRating.emit(NetworkResult.Loading())
        // Without a TmdbUser session the call stops here, after Loading has already been emitted.
        val sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: return
        val result = tmdbRatingDeleteUseCase.invoke("tv", showId, sessionId)

        when (result) {
            is NetworkResult.Success -> {
                // Success reaches collectors two seconds after the response arrives.
                delay(2000L)
                _movieRating.emit(result)
                // A null rating marks the show as unrated and is sent only after the result.
                _viewEvent.emit(ViewEvent.RatedTvShow(null))
            }
            else -> {
                // Only the message is carried into the new Error.
                _movieRating.emit(NetworkResult.Error(message = result.message))
            }
        }
    }

    suspend fun addEpisodeRating(
        showId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        rating: Float
    ) {
        _movieRating.emit(NetworkResult.Loading())
        val postRequest = TmdbUserRating.PostRequest(rating)
        val sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: return
        val result = tmdbEpisodeRatingAddUseCase.invoke(
            showId,
            seasonNumber,
            episodeNumber,
            sessionId,
            postRequest
        )

        when (result) {
            is NetworkResult.Success -> {
                delay(2000L)
                _movieRating.emit(result)

                // Carries the submitted rating, not a value read from the response.
                _viewEvent.emit(ViewEvent.RatedEpisode(rating))
            }
            else -> {
                _movieRating.emit(NetworkResult.Error(message = result.message))
            }
        }
    }

    suspend fun deleteEpisodeRating(
        showId: Int,
        seasonNumber: Int,
        episodeNumber: Int
    ) {
        _movieRating.emit(NetworkResult.Loading())
        val sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: return
        val result = tmdbEpisodeRatingDeleteUseCase.invoke(
            showId,
            seasonNumber,
            episodeNumber,
            sessionId
        )

        when (result) {
            is NetworkResult.Success -> {
                delay(2000L)
                _movieRating.emit(result)
                _viewEvent.emit(ViewEvent.RatedEpisode(null))
            }
            else -> {
                _movieRating.emit(NetworkResult.Error(message = result.message))
            }
        }
    }

    fun fetchMyListDetail() {
        // Runs in viewModelScope so plain callers can emit, and is cancelled when the model is
        // cleared.
        viewModelScope.launch {
            _myListViewEvent.emit(MyListViewEvent.MyListFetchDetail)
        }
    }

    fun onBackdropSelected(backdropPath: String) {
        viewModelScope.launch {
            _myListViewEvent.emit(MyListViewEvent.OnBackdropSelected(backdropPath))
        }
    }

}

package com.ellenex.mmdb.ui

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.data.useCase.TmdbRatingAddUseCase
import com.ellenex.mmdb.data.useCase.TmdbRatingDeleteUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.HistoryEpisodeWrapper
import com.ellenex.mmdb.utils.wrapper.HistoryMovieWrapper
import com.ellenex.mmdb.utils.wrapper.HistorySeasonWrapper
import com.ellenex.mmdb.utils.wrapper.HistoryTvShowWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListEpisodeWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListSeasonWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class SharedViewModel : ViewModel() {

    // RATING
    private val tmdbRatingAddUseCase = TmdbRatingAddUseCase()
    private val tmdbRatingDeleteUseCase = TmdbRatingDeleteUseCase()

    /**
     * Replay 1 hands the latest event to a new collector, and 5 extra slots buffer bursts. When
     * the buffer is full, emit suspends the rating call instead of dropping events.
     */
    private var _viewEvent = MutableSharedFlow<ViewEvent>(1, 5, BufferOverflow.SUSPEND)

    /**
     * Emits once both sources have produced a value, then again whenever either one changes.
     */
    var combinedStoredTvShow: Flow<Pair<List<StoredTvShowWatchlist>, List<TvShowHistoryEntity>>> =
        userPreferenceDataStore.data.combine(tvShowHistoryDao.getTvShowHistory()) { watchList, history ->
            Pair(
                watchList.storedTvShowWatchlistMap.toList(),
                history
            )
        }
    /**
     * Upstream database queries run on the IO dispatcher, and collection happens in the
     * collector's context.
     */
    val movieWatchList: Flow<List<WatchListMovieWrapper>> = databaseMovie.getWatchList().flowOn(
        Dispatchers.IO
    )
    val tvShowWatchList: Flow<List<WatchListTvShowWrapper>> = databaseTvShow.getWatchList().flowOn(
        Dispatchers.IO
    )
    val seasonWatchList: Flow<List<WatchListSeasonWrapper>> = databaseSeason.getWatchList().flowOn(
        Dispatchers.IO
    )
    val episodeWatchList: Flow<List<WatchListEpisodeWrapper>> =
        databaseEpisode.getWatchList().flowOn(
            Dispatchers.IO
        )
    var movieHistory: Flow<List<HistoryMovieWrapper>> = databaseMovie.getHistory().flowOn(
        Dispatchers.IO
    )
    var showHistory: Flow<List<HistoryTvShowWrapper>> = databaseTvShow.getHistory().flowOn(
        Dispatchers.IO
    )
    val seasonsHistory: Flow<ArrayList<HistorySeasonWrapper>> =
        databaseSeason.getHistory().flowOn(
            Dispatchers.IO
        )
    val episodesHistory: Flow<ArrayList<HistoryEpisodeWrapper>> =
        databaseEpisode.getHistory().flowOn(
            Dispatchers.IO
        )
    /**
     * This flow has no replay or buffer. Emit waits for active collectors, and a value emitted
     * while nobody collects is lost.
     */
    private var _movieRating = MutableSharedFlow<NetworkResult<TmdbUserRating.Response>>()
    var movieRating: SharedFlow<NetworkResult<TmdbUserRating.Response>> = _movieRating

    suspend fun addMovieRating(movieId: Int, rating: Float) {
        _movieRating.emit(NetworkResult.Loading())

        val rateTmdbPostRequest = TmdbUserRating.PostRequest(rating)
        if (MyApplication.user is User.TmdbUser) {
            // For a non-TMDB user or a null sessionId, the call ends here, and Loading stays the
            // last value emitted.
            val sessionId = (MyApplication.user as User.TmdbUser).sessionId ?: return
            val response = tmdbRatingAddUseCase.invoke(
                "movie",
                movieId,
                sessionId,
                rateTmdbPostRequest
            )

            when (response) {
                is NetworkResult.Success -> {
                    // Success is published 2000 ms after the response arrives. Until then Loading
                    // is the current state and the caller stays suspended.
                    delay(2000)
                    _movieRating.emit(response)
                    // The rating result is emitted before the view event, so collectors see
                    // Success first.
                    _viewEvent.emit(SharedViewModel.ViewEvent.RatedMovie(rating))
                }
                else -> _movieRating.emit(NetworkResult.Error(message = response.message))
            }
        }
    }

    suspend fun deleteMovieRating(movieId: Int) {
        _movieRating.emit(NetworkResult.Loading())

        if (MyApplication.user is User.TmdbUser) {
            val sessionId = (MyApplication.user as User.TmdbUser).sessionId ?: return
            val response = tmdbRatingDeleteUseCase.invoke(
                "movie",
                movieId,
                sessionId
            )

            when (response) {
                is NetworkResult.Success -> {
                    delay(2000)
                    _movieRating.emit(response)
                    // A null rating signals that the stored rating was removed.
                    _viewEvent.emit(
                        SharedViewModel.ViewEvent.RatedMovie(null)
                    )
                }
                else -> _movieRating.emit(NetworkResult.Error(message = response.message))
            }
        }
    }

    sealed class ViewEvent {
        data class RatedMovie(val rating: Float?) : ViewEvent()
        data class RatedTvShow(val rating: Float?) : ViewEvent()
    }

    suspend fun addTvShowRating(showId: Int, rating: Float) {
        // TV show results go through the same flow as movie results, so collectors of movieRating
        // also receive them.
        _movieRating.emit(NetworkResult.Loading())

        val rateTmdbPostRequest = TmdbUserRating.PostRequest(rating)
        if (MyApplication.user is User.TmdbUser) {
            val sessionId = (MyApplication.user as User.TmdbUser).sessionId ?: return
            val response = tmdbRatingAddUseCase.invoke(
                "tv",
                showId,
                sessionId,
                rateTmdbPostRequest
            )

            when (response) {
                is NetworkResult.Success -> {
                    delay(2000)
                    _movieRating.emit(response)
                    _viewEvent.emit(SharedViewModel.ViewEvent.RatedTvShow(rating))
                }

                else -> _movieRating.emit(NetworkResult.Error(message = response.message))
            }
        }
    }
}

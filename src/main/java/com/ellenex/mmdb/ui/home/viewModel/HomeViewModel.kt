/*
 * Backs the home screen with paged trending movies, TV and people for day and week windows, paged
 * movie and TV watchlists for the signed-in TMDB user, and a refresh of locally stored TV show
 * details. Each paging flow comes from the repository's remote source, is cached in viewModelScope
 * so re-collection does not reload it, and drops repeated emissions. getTvShowDetails fetches a
 * show through the use case and writes new details locally when its next episode to air has
 * changed. It reports the outcome either through the viewEvent channel or by incrementing
 * progress. Session deletion reports back through a callback.
 */
package com.ellenex.mmdb.ui.home.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.data.useCase.DeleteSessionUseCase
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase
import com.ellenex.mmdb.models.PaginatedResponse
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.trending.TrendingMovie
import com.ellenex.mmdb.models.trending.TrendingTv
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.wrapper.TrendingPersonWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val tvShowDetailsUseCase: TvShowDetailsUseCase,
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val repository: Repository
) : ViewModel() {

    /**
     * Counts refreshed shows that needed no local update, plus shows whose fetch failed; a show
     * that sends UpdateDataStore does not increment it here.
     */
    var progress = MutableStateFlow(0)
    /**
     * Every event is queued until a collector takes it, so the UpdateDataStore events of several
     * shows refreshed in quick succession all arrive, each once.
     */
    private val _viewEvent = Channel<ViewEvent>(Channel.UNLIMITED)
    val viewEvent: Flow<ViewEvent> = _viewEvent.receiveAsFlow()
    var isInProgress: Boolean = false

    /**
     * The channel is unlimited, so trySend here cannot fail for lack of capacity while the view
     * model is alive.
     */
    fun launchProgress() {
        isInProgress = true
        _viewEvent.trySend(ViewEvent.StartProgress)
    }
    /**
     * These are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var continueWatchList: List<StoredTvShowHistory.Episodes>
    lateinit var showList: List<TvShowHistoryEntity>
    lateinit var firstContinueWatchEps: StoredTvShowHistory.Episodes
    lateinit var secondContinueWatchEps: StoredTvShowHistory.Episodes

    /**
     * Each window state starts at DAY.
     */
    var movieTimeWindow = MutableStateFlow(TimeWindow.DAY)
    var tvTimeWindow = MutableStateFlow(TimeWindow.DAY)
    var personTimeWindow = MutableStateFlow(TimeWindow.DAY)

    /**
     * Both windows of every trending type are built eagerly when the view model is constructed, so
     * six pagers exist from the start.
     */
    val trendingMovieDay: Flow<PagingData<TrendingMovie.TrendingMovieResult>> =
        trendingMovies(TimeWindow.DAY)
    val trendingMovieWeek: Flow<PagingData<TrendingMovie.TrendingMovieResult>> =
        trendingMovies(TimeWindow.WEEK)
    val trendingTvDay: Flow<PagingData<TrendingTv.TrendingTvResult>> =
        trendingTv(TimeWindow.DAY)
    val trendingTvWeek: Flow<PagingData<TrendingTv.TrendingTvResult>> =
        trendingTv(TimeWindow.WEEK)
    val trendingPersonDay =
        trendingPerson(TimeWindow.DAY)
    val trendingPersonWeek =
        trendingPerson(TimeWindow.WEEK)
    /**
     * Lazy, so the pager and the cast of MyApplication.user run only on first access; that access
     * throws ClassCastException if the current user is not a TmdbUser.
     */
    val moviesWatchlist: Flow<PagingData<PaginatedResponse.Item>> by lazy {
        fetchMoviesWatchlist()
    }
    val tvShowsWatchlist: Flow<PagingData<PaginatedResponse.Item>> by lazy {
        fetchTvShowsWatchlist()
    }

    enum class TimeWindow(val value: String) {
        DAY("day"),
        WEEK("week");
    }

    sealed class ViewEvent {
        data class UpdateDataStore(val showId: Int) : ViewEvent()
        data object StartProgress : ViewEvent()
        data object Error : ViewEvent()
        data object None : ViewEvent()
    }

    private fun trendingMovies(timeWindow: TimeWindow): Flow<PagingData<TrendingMovie.TrendingMovieResult>> =
        repository.remote.getTrendingMovies(timeWindow.value, 1)
            .cachedIn(viewModelScope)
            .distinctUntilChanged()

    private fun trendingTv(timeWindow: TimeWindow): Flow<PagingData<TrendingTv.TrendingTvResult>> =
        repository.remote.getTrendingTv(timeWindow.value, 1)
            .cachedIn(viewModelScope)
            .distinctUntilChanged()

    /**
     * cachedIn sits before map, so the cache holds the raw results and every person is wrapped
     * with 1 again on each emission.
     */
    private fun trendingPerson(timeWindow: TimeWindow): Flow<PagingData<TrendingPersonWrapper>> =
        repository.remote.getTrendingPerson(timeWindow.value, 1)
            .cachedIn(viewModelScope)
            .map { paging ->
                paging.map { TrendingPersonWrapper(1, it) }
            }
            .distinctUntilChanged()

    /**
     * stateIn suspends until the local flow emits its first value, then returns a StateFlow kept
     * active in viewModelScope until the view model is cleared.
     */
    suspend fun getTvShowDetailsDb(tvshowId: Int) = repository.local.getTvShowDetails(tvshowId)
        .stateIn(viewModelScope)

    suspend fun getTvShowSeasonDb(seasonId: Int) = repository.local.getTvShowSeason(seasonId)
        .stateIn(viewModelScope)

    /**
     * Returns the launched Job, so a caller can wait for or cancel the refresh.
     */
    fun getTvShowDetails(storedShow: TvShowHistoryEntity) =
        viewModelScope.launch {
            getFullTvShowDetails(storedShow)
        }

    suspend fun insertTvShowDetails(detailsEntity: TvShowDetailsEntity) {
        repository.local.insertTvShowDetails(detailsEntity)
    }

    /**
     * Example: a stored epsId of 10 and a fetched next episode id of 11 differ, so the details are
     * inserted and UpdateDataStore is sent. If both are null they compare equal and only progress
     * grows. Loading, Empty, and a Success with null data change nothing.
     */
    private suspend fun getFullTvShowDetails(storedShow: TvShowHistoryEntity) {
        val tvShowId = storedShow.show.id
        val result = tvShowDetailsUseCase.invoke(tvShowId)

        when (result) {
            is NetworkResult.Loading, is NetworkResult.Empty -> {}

            is NetworkResult.Success -> {
                result.data?.let { tvShow ->
                    // Only refresh stored details when the next episode to air has changed
                    if (storedShow.show.nextEpisodeToAir?.epsId != tvShow.nextEpisodeToAir?.id) {
                        val detailsEntity = TvShowDetailsEntity(tvShow)
                        // The insert runs on the IO dispatcher and is awaited, so the row is
                        // written before the UpdateDataStore event below is sent.
                        withContext(Dispatchers.IO) {
                            insertTvShowDetails(detailsEntity)
                        }
                        _viewEvent.trySend(ViewEvent.UpdateDataStore(storedShow.show.id))
                    } else {
                        progress.value += 1
                    }
                }
            }

            is NetworkResult.Error -> {
                _viewEvent.trySend(ViewEvent.Error)
                progress.value += 1
            }
        }
    }

    /**
     * The arguments are page 1, media type "movie", the session and account ids of the current
     * TMDB user, and sorting by creation time, newest first.
     */
    private fun fetchMoviesWatchlist(): Flow<PagingData<PaginatedResponse.Item>> =
        repository.remote.getTmdbUserWatchlist(
            1,
            "movie",
            (MyApplication.user as User.TmdbUser).sessionId,
            (MyApplication.user as User.TmdbUser).accountObjectId,
            "created_at.desc"
        ).cachedIn(viewModelScope)
            .distinctUntilChanged()

    /**
     * Same request as the movie watchlist, with media type "tv".
     */
    private fun fetchTvShowsWatchlist(): Flow<PagingData<PaginatedResponse.Item>> =
        repository.remote.getTmdbUserWatchlist(
            1,
            "tv",
            (MyApplication.user as User.TmdbUser).sessionId,
            (MyApplication.user as User.TmdbUser).accountObjectId,
            "created_at.desc"
        ).cachedIn(viewModelScope)
            .distinctUntilChanged()

    /**
     * Only Success and Error reach the callback; any other result leaves it uncalled. The callback
     * runs on viewModelScope's main dispatcher.
     */
    fun deleteSession(sessionId: String, callback: DeleteSessionCallback) {
        viewModelScope.launch {
            val result = deleteSessionUseCase.invoke(sessionId)
            if (result is NetworkResult.Success)
                callback.onSuccess()
            else if (result is NetworkResult.Error)
                callback.onError(result.message)
        }
    }

    interface DeleteSessionCallback {
        fun onSuccess()
        fun onError(message: String?)
    }
}

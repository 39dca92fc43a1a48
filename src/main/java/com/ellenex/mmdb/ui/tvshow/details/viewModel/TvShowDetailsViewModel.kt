package com.ellenex.mmdb.ui.tvshow.details.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.data.useCase.TmdbUserAccountStatesUseCase
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase
import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TvShowDetailsViewModel @Inject constructor(
    private val tvShowDetailsUseCase: TvShowDetailsUseCase,
    private val tvShowSeasonUseCase: TvShowSeasonUseCase,
    private val tmdbUserAccountStatesUseCase: TmdbUserAccountStatesUseCase,
    private val repository: Repository
) : ViewModel() {
    
    var seasonId = MutableStateFlow(0)
    var selectedSeason: Int? = null

    //DETAILS FOR A TV SHOW
    private val _tvShowDetailsResponse: MutableStateFlow<NetworkResult<TvShowDetails>> =
        MutableStateFlow(NetworkResult.Empty())
    /**Status of the get details for a TV show request. */
    var tvShowDetailsResponse: StateFlow<NetworkResult<TvShowDetails>> =
        _tvShowDetailsResponse.asStateFlow()

    private val _fullShowResponse: MutableStateFlow<NetworkResult<TvShowDetails>> =
        MutableStateFlow(NetworkResult.Empty())
    /**Status of the get details for a TV show and all its related seasons request. */
    var fullShowResponse: StateFlow<NetworkResult<TvShowDetails>> =
        _fullShowResponse.asStateFlow()

    //DETAILS FOR A SEASON OF A TV SHOW
    private val _tvShowSeasonResponse: MutableStateFlow<NetworkResult<TvShowSeason>> =
        MutableStateFlow(NetworkResult.Empty())
    /**Status of the get season details request. */
    var tvShowSeasonResponse: StateFlow<NetworkResult<TvShowSeason>> =
        _tvShowSeasonResponse.asStateFlow()

    //CHECK IF TV SHOW IS IN USER'S WATCHLIST/FAVORITES
    private val _tvShowAccountState: MutableStateFlow<NetworkResult<TmdbUserAccountStates>> =
        MutableStateFlow(NetworkResult.Empty())
    var tvShowAccountState: StateFlow<NetworkResult<TmdbUserAccountStates>> =
        _tvShowAccountState.asStateFlow()

    fun fetchTvShowDetails(tvshowId: Int) = viewModelScope.launch {
        getTvShowDetails(tvshowId)
    }

    fun fetchSeasonDetails(tvshowId: Int, seasonNUmber: Int) = viewModelScope.launch {
        getSeasonDetails(tvshowId, seasonNUmber)
    }

    fun fetchFullTvShowDetails(tvshowId: Int) = viewModelScope.launch {
        getFullTvShowDetails(tvshowId)
    }

    /**
     * stateIn suspends until the DAO flow emits its first list. Each call starts a new shared flow
     * that lives until viewModelScope is cancelled, so repeated calls add collectors.
     */
    suspend fun getTvShowDetailsDb(tvshowId: Int): StateFlow<List<TvShowDetailsEntity>> =
        repository.local.getTvShowDetails(tvshowId)
            .stateIn(viewModelScope)

    /**
     * Fire-and-forget on Dispatchers.IO: the caller carries on, and the write is cancelled with
     * viewModelScope.
     */
    private fun insertTvShowDetails(tvShowDetailsEntity: TvShowDetailsEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertTvShowDetails(tvShowDetailsEntity)
        }

    suspend fun getTvShowSeasonDb(seasonId: Int): StateFlow<List<TvShowSeasonEntity>> =
        repository.local.getTvShowSeason(seasonId)
            .stateIn(viewModelScope)

    private fun insertTvShowSeason(tvShowDetailsEntity: TvShowSeasonEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertTvShowSeason(tvShowDetailsEntity)
        }

    /**
     * Fetch details for a TV show.
     *
     * @param tvshowId Canonical TMDb id of the TV show to get details for.
     */
    private suspend fun getTvShowDetails(tvshowId: Int) {
        // Loading replaces any earlier result, so a refetch hides stale data until the new
        // response arrives.
        _tvShowDetailsResponse.value = NetworkResult.Loading()
        val response = tvShowDetailsUseCase(tvshowId)
        when (response) {
            is NetworkResult.Success -> {
                // A Success with null data is neither cached nor published, so
                // tvShowDetailsResponse stays at Loading.
                response.data?.let {
                    insertTvShowDetails(TvShowDetailsEntity(it))
                    _tvShowDetailsResponse.value = response
                }
            }
            else -> {
                _tvShowDetailsResponse.value = response
            }
        }
    }

    /**
     * Fetch complete details for a TV show and all its related seasons.
     *
     * @param tvshowId Canonical TMDb id of the TV show to get details for.
     */
    private suspend fun getFullTvShowDetails(tvshowId: Int) {
        _fullShowResponse.value = NetworkResult.Loading()
        val response = tvShowDetailsUseCase(tvshowId)
        when (response) {
            is NetworkResult.Success -> {
                // Seasons are fetched one after another, before the show itself is cached or
                // published, so fullShowResponse turns Success only after every season request has
                // returned. A Success with null data leaves the state at Loading.
                response.data?.let { details ->
                    details.seasons.forEach {
                        // Each call overwrites tvShowSeasonResponse, so afterwards that flow holds
                        // the last season's result only.
                        getSeasonDetails(tvshowId, it.seasonNumber)
                    }
                    // The insert is launched, not awaited, so observers may see Success before the
                    // row is written.
                    insertTvShowDetails(TvShowDetailsEntity(details))
                    _fullShowResponse.value = response
                }
            }
            else -> {
                _fullShowResponse.value = response
            }
        }
    }

    /**
     * Fetch details for a single season of a TV show.
     *
     * @param tvshowId Canonical TMDb id of the TV show to get details for.
     * @param seasonNUmber Season number for the season to get details for.
     */
    private suspend fun getSeasonDetails(tvshowId: Int, seasonNUmber: Int) {
        _tvShowSeasonResponse.value = NetworkResult.Loading()
        val response = tvShowSeasonUseCase(tvshowId, seasonNUmber)
        when (response) {
            is NetworkResult.Success -> {
                // A null payload leaves tvShowSeasonResponse at Loading, the same as for show
                // details.
                response.data?.let {
                    insertTvShowSeason(TvShowSeasonEntity(it))
                    _tvShowSeasonResponse.value = response
                }
            }
            else -> {
                _tvShowSeasonResponse.value = response
            }
        }
    }

    //ACCOUNT
    /**
     * Fetch status of the TV show in user's watchlist/favorites.
     *
     * @param showId TMDb ID of the TV show to check.
     * @param sessionId Session ID of the user to check against.
     */
    fun fetchUserTvShowStatus(showId: Int, sessionId: String) = viewModelScope.launch {
        getUserTvShowStatus(showId, sessionId)
    }

    private suspend fun getUserTvShowStatus(showId: Int, sessionId: String) {
        _tvShowAccountState.value = NetworkResult.Loading()
        // "tv" picks the TV form of the shared account-states use case. The result is published as
        // returned, whether success or error.
        val response = tmdbUserAccountStatesUseCase("tv", showId, sessionId)
        _tvShowAccountState.value = response
    }
}

/*
 * Fetches a show's details, its seasons, one episode and the user's account state for that episode
 * through injected use cases, and stores each successful show, season or episode result in the
 * local repository. Progress and results are published as read-only StateFlows, most of which move
 * from Empty to Loading to the final NetworkResult. Public fetch methods only launch coroutines in
 * viewModelScope, and the private suspend methods do the work. Database writes are launched
 * separately on Dispatchers.IO without being awaited. The show, season and episode numbers are
 * supplied when the instance is created through the assisted Factory.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowEpisodeEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.data.useCase.TmdbUserEpisodeAccountStatesUseCase
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase
import com.ellenex.mmdb.data.useCase.TvShowEpisodeUseCase
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase
import com.ellenex.mmdb.models.movies.TmdbUserEpisodeAccountStates
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowEpisode
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn

class TvShowEpisodeViewModel @AssistedInject constructor(
    @Assisted("showId") val showId: Int,
    @Assisted("seasonNumber") val seasonNumber: Int,
    @Assisted("episodeNumber") var episodeNumber: Int,
    @Assisted("episodeId") val episodeId: MutableStateFlow<Int>,
    private val tvShowDetailsUseCase: TvShowDetailsUseCase,
    private val tvShowSeasonUseCase: TvShowSeasonUseCase,
    private val tvShowEpisodeUseCase: TvShowEpisodeUseCase,
    private val tmdbUserEpisodeAccountStatesUseCase: TmdbUserEpisodeAccountStatesUseCase,
    private val repository: Repository
): ViewModel() {

    /**
     * Must be assigned from outside before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showWrapper: TvShowAdapter

    /**
     * Each private MutableStateFlow is written only inside this class, and the public StateFlow
     * beside it is its read-only view for observers.
     */
    private var _tvShowImdbId: MutableStateFlow<String>
    var tvShowImdbId: StateFlow<String>

    private var _fullShowResponse: MutableStateFlow<NetworkResult<TvShowDetails>>
    var fullShowResponse: StateFlow<NetworkResult<TvShowDetails>>

    private var _tvShowEpisodeResponse: MutableStateFlow<NetworkResult<TvShowEpisode>>
    var tvShowEpisodeResponse: StateFlow<NetworkResult<TvShowEpisode>>

    private var _episodeAccountState: MutableStateFlow<NetworkResult<TmdbUserEpisodeAccountStates>>
    var episodeAccountState: StateFlow<NetworkResult<TmdbUserEpisodeAccountStates>>

    /**
     * The IMDb flow is created before getImdbId is launched, because viewModelScope dispatches
     * immediately and the coroutine can reach _tvShowImdbId before init finishes; the season fetch
     * launched next touches none of the flows assigned below it.
     */
    init {
        _tvShowImdbId = MutableStateFlow("")
        tvShowImdbId = _tvShowImdbId.asStateFlow()
        getImdbId()
        getTvShowSeason()

        _fullShowResponse = MutableStateFlow(NetworkResult.Empty())
        fullShowResponse = _fullShowResponse.asStateFlow()

        _tvShowEpisodeResponse = MutableStateFlow(NetworkResult.Empty())
        tvShowEpisodeResponse = _tvShowEpisodeResponse.asStateFlow()

        _episodeAccountState = MutableStateFlow(NetworkResult.Empty())
        episodeAccountState = _episodeAccountState.asStateFlow()
    }

    // Reads the IMDb id from the cached show details, falling back to an empty string
    fun getImdbId() =
        viewModelScope.launch {
            // stateIn with a scope suspends until the database flow emits once, so firstOrNull
            // returns that first cached list.
            val list = getTvShowDetailsDb(showId).firstOrNull()
            // A missing row, null details, null external ids or a null imdbId all give an empty
            // string.
            val imdbId = list?.firstOrNull()?.details?.externalIds?.imdbId ?: ""
            _tvShowImdbId.value = imdbId
        }

    fun getTvShowEpisode() =
        viewModelScope.launch {
            // Reads episodeNumber at launch time, and since it is a var, a changed value selects a
            // different episode.
            getEpisodeDetails(showId, seasonNumber, episodeNumber)
        }

    fun getTvShowSeason() =
        viewModelScope.launch {
            getSeasonDetails(showId, seasonNumber)
        }

    fun fetchTvShowDetails(tvshowId: Int) =
        viewModelScope.launch {
            getTvShowDetails(tvshowId)
        }

    fun fetchFullTvShowDetails(tvshowId: Int) =
        viewModelScope.launch {
            getFullTvShowDetails(tvshowId)
        }

    /**
     * The StateFlow is kept active in viewModelScope until the ViewModel is cleared, and every
     * call starts another collection of the database flow.
     */
    suspend fun getTvShowDetailsDb(tvshowId: Int) =
        repository.local.getTvShowDetails(tvshowId).stateIn(viewModelScope)

    private fun insertTvShowDetails(tvShowDetailsEntity: TvShowDetailsEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertTvShowDetails(tvShowDetailsEntity)
        }

    suspend fun getTvShowSeasonDb(seasonId: Int) =
        repository.local.getTvShowSeason(seasonId).stateIn(viewModelScope)

    private fun insertTvShowSeason(tvShowSeasonEntity: TvShowSeasonEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertTvShowSeason(tvShowSeasonEntity)
        }

    suspend fun getTvShowEpisodeDb(episodeId: Int) =
        repository.local.getTvShowEpisode(episodeId).stateIn(viewModelScope)

    private fun insertTvShowEpisode(tvShowEpisodeEntity: TvShowEpisodeEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertTvShowEpisode(tvShowEpisodeEntity)
        }

    private suspend fun getTvShowDetails(tvshowId: Int) {
        // Only a Success with non-null data is used, and any other result is dropped without
        // changing state.
        val response = tvShowDetailsUseCase.invoke(tvshowId)
        if (response is NetworkResult.Success) {
            val tvShowDetails = response.data
            if (tvShowDetails != null) {
                insertTvShowDetails(TvShowDetailsEntity(tvShowDetails))
                _tvShowImdbId.value = tvShowDetails.externalIds.imdbId ?: ""
            }
        }
    }

    private suspend fun getFullTvShowDetails(tvshowId: Int) {
        // Observers see Loading first, and that state remains if the call succeeds with null data.
        _fullShowResponse.value = NetworkResult.Loading()

        val response = tvShowDetailsUseCase.invoke(tvshowId)

        if (response is NetworkResult.Success) {
            val tvShowDetails = response.data

            if (tvShowDetails != null) {
                val tvShowSeasons = tvShowDetails.seasons

                // Seasons are fetched one after another and must finish before the show is
                // published. For example, three seasons mean three season requests, then the
                // details insert, then the Success value.
                for (season in tvShowSeasons) {
                    getSeasonDetails(tvshowId, season.seasonNumber)
                }
                insertTvShowDetails(TvShowDetailsEntity(tvShowDetails))
                _fullShowResponse.value = response
            }
        } else {
            // A failure goes to observers unchanged and no seasons are fetched.
            _fullShowResponse.value = response
        }
    }

    private suspend fun getSeasonDetails(tvshowId: Int, seasonNUmber: Int) {
        // Failed or empty season responses are ignored, so nothing about a season is published,
        // only cached.
        val response = tvShowSeasonUseCase.invoke(tvshowId, seasonNUmber)
        if (response is NetworkResult.Success) {
            val tvShowSeason = response.data
            if (tvShowSeason != null) {
                insertTvShowSeason(TvShowSeasonEntity(tvShowSeason))
            }
        }
    }

    private suspend fun getEpisodeDetails(tvshowId: Int, seasonNUmber: Int, episodeNumber: Int) {
        _tvShowEpisodeResponse.value = NetworkResult.Loading()

        val response = tvShowEpisodeUseCase.invoke(tvshowId, seasonNUmber, episodeNumber)

        if (response is NetworkResult.Success) {
            val tvShowEpisode = response.data

            // A Success with null data leaves the state at Loading.
            if(tvShowEpisode != null) {
                insertTvShowEpisode(TvShowEpisodeEntity(tvShowEpisode))
                _tvShowEpisodeResponse.value = response
            }
        } else {
            _tvShowEpisodeResponse.value = response
        }
    }

    fun fetchUserEpisodeStatus(sessionId: String) =
        viewModelScope.launch {
            getUserEpisodeStatus(sessionId)
        }

    private suspend fun getUserEpisodeStatus(sessionId: String) {
        _episodeAccountState.value = NetworkResult.Loading()
        // Uses the constructor's show and season numbers and the current episodeNumber. Every
        // response, including errors, replaces Loading.
        val response = tmdbUserEpisodeAccountStatesUseCase.invoke(showId, seasonNumber, episodeNumber, sessionId)
        _episodeAccountState.value = response
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("showId") showId: Int,
            @Assisted("seasonNumber") seasonNumber: Int,
            @Assisted("episodeNumber") episodeNumber: Int,
            @Assisted("episodeId") episodeId: MutableStateFlow<Int>
        ): TvShowEpisodeViewModel
    }

}

/*
 * Loads a TV show's full details and its seasons through the two use cases, publishes each result
 * as a NetworkResult state flow, and saves successful payloads to local storage through the
 * repository. fetchFullTvShowDetails sets the details flow to Loading, fetches every listed season
 * one after another, then saves and publishes the details. getEpisodeList fetches a single season.
 * The Db getters expose stored rows as state flows tied to the view model's scope.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.NetworkResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TvShowEpisodeListViewModel @Inject constructor(
    private val tvShowDetailsUseCase: TvShowDetailsUseCase,
    private val tvShowSeasonUseCase: TvShowSeasonUseCase,
    private val repository: Repository
)  : ViewModel() {

    val seasonId = MutableStateFlow(0)
    var seasonNumber: Int = 0
    val episodeListAscending = MutableStateFlow(true)
    var initializeFlag = true

    /**
     * Starts as Empty until a fetch sets Loading; it is shared by every season fetch, so it holds
     * only the most recent season's result.
     */
    private val _tvShowSeasonResponse = MutableStateFlow<NetworkResult<TvShowSeason>>(NetworkResult.Empty())
    var tvShowSeasonResponse: StateFlow<NetworkResult<TvShowSeason>> = _tvShowSeasonResponse.asStateFlow()

    private val _fullShowResponse = MutableStateFlow<NetworkResult<TvShowDetails>>(NetworkResult.Empty())
    var fullShowResponse: StateFlow<NetworkResult<TvShowDetails>> = _fullShowResponse.asStateFlow()

    fun getEpisodeList(tvshowId: Int, seasonNum: Int): Job = viewModelScope.launch {
        getSeasonDetails(tvshowId, seasonNum)
    }

    fun fetchFullTvShowDetails(tvshowId: Int): Job = viewModelScope.launch {
        getFullTvShowDetails(tvshowId)
    }

    /**
     * stateIn without an initial value suspends until the first list is emitted, then keeps the
     * query flow active while viewModelScope lives.
     */
    suspend fun getTvShowDetailsDb(tvshowId: Int): StateFlow<List<TvShowDetailsEntity>>{
        return repository.local.getTvShowDetails(tvshowId).stateIn(viewModelScope)
    }

    /**
     * Runs in its own IO coroutine, so callers publish results without waiting for the write to
     * finish.
     */
    private fun insertTvShowDetails(detailsEntity: TvShowDetailsEntity): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertTvShowDetails(detailsEntity)
    }

    suspend fun getTvShowSeasonDb(seasonId: Int): StateFlow<List<TvShowSeasonEntity>>{
        return repository.local.getTvShowSeason(seasonId).stateIn(viewModelScope)
    }

    private fun insertTvShowSeason(seasonEntity: TvShowSeasonEntity): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertTvShowSeason(seasonEntity)
    }

    private suspend fun getFullTvShowDetails(tvshowId: Int){
        _fullShowResponse.value = NetworkResult.Loading()
        val response = tvShowDetailsUseCase(tvshowId)
        if (response is NetworkResult.Success) {

            // A Success whose data is null publishes nothing here, so the details flow stays at
            // Loading.
            response.data?.let { data ->
                // Fetch every season before publishing the show details
                val totalSeasons = data.seasons
                // Seasons are fetched in order, each awaited; a show listing 3 seasons makes 3
                // requests before the details are published, and the season flow ends on the third
                // one's result, even if an earlier season failed.
                totalSeasons.forEach { item ->
                    getSeasonDetails(tvshowId, item.seasonNumber)
                }

                val tvShowDetailsEntity = TvShowDetailsEntity(data)
                insertTvShowDetails(tvShowDetailsEntity)
                // Published right after the insert is launched, possibly before that row is
                // stored.
                _fullShowResponse.value = response
            }
        } else if (response is NetworkResult.Error) {
            _fullShowResponse.value = response
        } else if (response is NetworkResult.Loading) {
            _fullShowResponse.value = response
        }
    }

    /**
     * Same pattern for one season: Loading first, then the saved Success or the Error from the use
     * case.
     */
    private suspend fun getSeasonDetails(tvshowId: Int, seasonNUmber: Int) {
        _tvShowSeasonResponse.value = NetworkResult.Loading()
        val response = tvShowSeasonUseCase(tvshowId, seasonNUmber)
        if (response is NetworkResult.Success) {
            response.data?.let { data ->
                val tvShowSeasonEntity = TvShowSeasonEntity(data)
                insertTvShowSeason(tvShowSeasonEntity)
                _tvShowSeasonResponse.value = response
            }
        } else if (response is NetworkResult.Error) {
            _tvShowSeasonResponse.value = response
        } else if (response is NetworkResult.Loading) {
            _tvShowSeasonResponse.value = response
        }
    }
}

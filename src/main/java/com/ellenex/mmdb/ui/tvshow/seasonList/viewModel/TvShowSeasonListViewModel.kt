/*
 * Loads TV show details and season details through use cases, publishes each outcome as
 * NetworkResult state flows, and copies successful results into the local database through the
 * repository. Season results pass through one shared state flow, so the single-season path and the
 * full-show path both write to it in turn, and readers see only the latest outcome. Database reads
 * turn repository flows into state flows held in the view model scope, while writes run as
 * separate IO coroutines that are not awaited.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.viewModel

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TvShowSeasonListViewModel @Inject constructor(
    private val tvShowDetailsUseCase: TvShowDetailsUseCase,
    private val tvShowSeasonUseCase: TvShowSeasonUseCase,
    private val repository: Repository
) : ViewModel() {

    var seasonListAscending = true
    private val _tvShowSeasonResponse: MutableStateFlow<NetworkResult<TvShowSeason>> =
        MutableStateFlow(NetworkResult.Empty())
    var tvShowSeasonResponse: StateFlow<NetworkResult<TvShowSeason>> =
        _tvShowSeasonResponse.asStateFlow()

    /**
     * The call does not wait for the fetch, so the outcome arrives only through
     * tvShowSeasonResponse.
     */
    fun getEpisodeList(tvshowId: Int, seasonNum: Int) = viewModelScope.launch {
        getSeasonDetails(tvshowId, seasonNum)
    }

    // Fetches one season and returns it, or null when the fetch failed
    suspend fun fetchSeason(tvshowId: Int, seasonNum: Int): TvShowSeason? {
        getSeasonDetails(tvshowId, seasonNum)
        // Reads the shared flow right after the fetch. An Error, a Loading left by null data, or
        // Empty all give null here.
        return (tvShowSeasonResponse.value as? NetworkResult.Success)?.data
    }



    private val _fullShowResponse: MutableStateFlow<NetworkResult<TvShowDetails>> =
        MutableStateFlow(NetworkResult.Empty())
    var fullShowResponse: StateFlow<NetworkResult<TvShowDetails>> =
        _fullShowResponse.asStateFlow()

    /**
     * The result is observed through fullShowResponse, not through the returned Job.
     */
    fun fetchFullTvShowDetails(tvshowId: Int) = viewModelScope.launch {
        getFullTvShowDetails(tvshowId)
    }


    // Database integration

    // this will get the full tv show object stored in the database,
    // and return it as a flow
    suspend fun getTvShowDetailsDb(tvshowId: Int): StateFlow<List<TvShowDetailsEntity>>{
        // stateIn with only a scope suspends until the first database emission, then keeps the
        // flow shared for the life of viewModelScope.
        return repository.local.getTvShowDetails(tvshowId).stateIn(
            viewModelScope
        )
    }

    private fun insertTvShowDetails(
        detailsEntity: TvShowDetailsEntity
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Runs in its own IO coroutine, so callers carry on before the row is written.
        repository.local.insertTvShowDetails(detailsEntity)
    }

    suspend fun getTvShowSeasonDb(seasonId: Int): StateFlow<List<TvShowSeasonEntity>>{
        return repository.local.getTvShowSeason(seasonId).stateIn(
            viewModelScope
        )
    }

    private fun insertTvShowSeason(
        seasonEntity: TvShowSeasonEntity
    ) = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertTvShowSeason(seasonEntity)
    }

    // Fetches the show, then every one of its seasons, before storing the show and publishing it
    private suspend fun getFullTvShowDetails(tvshowId: Int) {
        _fullShowResponse.value = NetworkResult.Loading()
        val response = tvShowDetailsUseCase.invoke(tvshowId)
        when(response){
            is NetworkResult.Success -> {
                // With null data the method returns early, and fullShowResponse stays at Loading.
                val responseData = response.data ?: return
                // Seasons are fetched one after another. For a show listing seasons 1, 2 and 3,
                // tvShowSeasonResponse ends holding the result for season 3, and fullShowResponse
                // stays Loading until all three finish.
                for (season in responseData.seasons){
                    getSeasonDetails(tvshowId, season.seasonNumber)
                }
                // The insert is started before the success is published, though it may finish
                // later.
                insertTvShowDetails(TvShowDetailsEntity(responseData))
                _fullShowResponse.value = response
            }
            is NetworkResult.Error -> _fullShowResponse.value = response
            is NetworkResult.Loading -> _fullShowResponse.value = response
            else -> Unit
        }
    }

    private suspend fun getSeasonDetails(tvshowId: Int, seasonNumber: Int) {
        // Loading is set first so observers can show progress. A Success with null data returns at
        // the check below and leaves the flow at Loading.
        _tvShowSeasonResponse.value = NetworkResult.Loading()
        val response = tvShowSeasonUseCase.invoke(tvshowId, seasonNumber)
        when(response){
            is NetworkResult.Success -> {
                val responseData = response.data ?: return
                insertTvShowSeason(TvShowSeasonEntity(responseData))
                _tvShowSeasonResponse.value = response
            }
            is NetworkResult.Error -> _tvShowSeasonResponse.value = response
            is NetworkResult.Loading -> _tvShowSeasonResponse.value = response
            else -> Unit
        }
    }
}

/*
 * Fetches weekly trending TV shows for an onboarding screen and, for each show requested, stores
 * its details and every season in the local database. fetchFullTvShowDetails fetches all seasons
 * one by one, then the show, and hands each result to a coroutine on Dispatchers.IO that writes it
 * to the database. The progress flow rises once per show that succeeds or errors, so a caller can
 * compare it with the number of shows it started. Database reads come back as StateFlows seeded
 * with the first row.
 */
package com.ellenex.mmdb.ui.onboarding.tvshow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase
import com.ellenex.mmdb.models.trending.TrendingTv
import com.ellenex.mmdb.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class OnBoardingTvShowViewModel @Inject constructor(
    private val tvShowDetailsUseCase: TvShowDetailsUseCase,
    private val tvShowSeasonUseCase: TvShowSeasonUseCase,
    private val repository: Repository
): ViewModel() {

    sealed class ViewEvent {
        data object None : ViewEvent()
        data object Start : ViewEvent()
    }
    /**
     * Starts as None; assigning Start again while it already holds Start emits nothing, since
     * StateFlow skips equal values.
     */
    private val _viewEvent = MutableStateFlow<ViewEvent>(ViewEvent.None)
    val viewEvent: StateFlow<ViewEvent> = _viewEvent

    fun startAddStoredHistory() {
        _viewEvent.value = ViewEvent.Start
    }

    /**
     * Plain sets with no flow, so changes reach no observer; callers read and write them directly.
     */
    val checkedItems: MutableSet<Int> = mutableSetOf()
    val showIdList: MutableSet<Int> = mutableSetOf()
    var progress = MutableStateFlow(0)

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector gets them without a fresh
     * request.
     */
    val trendingWeekTvShows: Flow<PagingData<TrendingTv.TrendingTvResult>> =
        repository.remote.getTrendingTv("week", 2)
            .cachedIn(viewModelScope)
            .distinctUntilChanged()

    /**
     * Returns a Deferred; awaiting it waits for the network calls, but the database writes it
     * launches may still be running.
     */
    fun fetchFullTvShowDetails(tvshowId: Int) = viewModelScope.async {
        getFullTvShowDetails(tvshowId)
    }

    /**
     * Suspends until the first row value arrives; further updates are shared in viewModelScope
     * only while the result is collected.
     */
    suspend fun getTvShowDetailsDb(tvshowId: Int) =
        repository.local.getTvShowDetails(tvshowId).let { rows ->
            rows.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), rows.first())
        }

    private fun insertTvShowDetails(detailsEntity: TvShowDetailsEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertTvShowDetails(detailsEntity)
        }

    suspend fun getTvShowSeasonDb(seasonId: Int) =
        repository.local.getTvShowSeason(seasonId).let { rows ->
            rows.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), rows.first())
        }

    private fun insertTvShowSeason(seasonEntity: TvShowSeasonEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertTvShowSeason(seasonEntity)
        }

    // Stores the show and all its seasons; progress counts shows handled, whether fetched or failed
    private suspend fun getFullTvShowDetails(tvshowId: Int){
        // Any result other than Success or Error leaves progress unchanged.
        when(val response = tvShowDetailsUseCase(tvshowId)) {
            is NetworkResult.Success -> {
                // Success with null data returns before progress is incremented, so that show is
                // never counted.
                val details = response.data ?: return
                // Each season request is awaited before the next, so a show with three seasons
                // makes three calls in a row before its details are stored.
                details.seasons.forEach {
                    getSeasonDetails(tvshowId, it.seasonNumber)
                }
                val detailsEntity = TvShowDetailsEntity(details)
                insertTvShowDetails(detailsEntity)
                progress.value++
            }
            is NetworkResult.Error -> {
                progress.value++
            }
            else -> {}
        }
    }

    private suspend fun getSeasonDetails(tvshowId: Int, seasonNUmber: Int) {
        val response = tvShowSeasonUseCase(tvshowId, seasonNUmber)
        // A failed or empty season is skipped and does not affect progress.
        if (response is NetworkResult.Success) {
            response.data?.let {
                val seasonEntity = TvShowSeasonEntity(it)
                insertTvShowSeason(seasonEntity)
            }
        }
    }

}

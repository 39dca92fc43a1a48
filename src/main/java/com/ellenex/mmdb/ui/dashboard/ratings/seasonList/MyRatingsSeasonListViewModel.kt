/*
 * Loads a TV show's details through the use case and exposes the show's seasons as screen state.
 * getTvShowDetails writes Loading and then the outcome into a private MutableStateFlow. uiState
 * maps each of those values into a MyRatingsSeasonListUiState. Callers must run getTvShowDetails
 * from a coroutine because it suspends.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ellenex.mmdb.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MyRatingsSeasonListViewModel @Inject constructor(
    private val tvShowDetailsUseCase: TvShowDetailsUseCase
) : ViewModel() {

    // region Data

    private var _tvShowDetailsResponse: MutableStateFlow<TvShowDetailsStateAdapter> = MutableStateFlow(TvShowDetailsStateAdapter.Init)

    /**
     * Eager sharing in viewModelScope starts collecting at once, so uiState.value follows the
     * latest state even with no collector and begins as Empty. Equal consecutive states are not
     * emitted again.
     */
    val uiState: StateFlow<MyRatingsSeasonListUiState> =
        _tvShowDetailsResponse.map { detailsResponse ->
            MyRatingsSeasonListUiState(
                details = detailsResponse
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, MyRatingsSeasonListUiState.Empty)

    // endregion Data

    suspend fun getTvShowDetails(tvshowId: Int) {
        // Loading is set before the suspending call, so observers see it for as long as the use
        // case runs.
        _tvShowDetailsResponse.value = TvShowDetailsStateAdapter.Loading
        when(val result = tvShowDetailsUseCase(tvshowId)) {
            is NetworkResult.Success -> {
                result.data?.let {
                    // Seasons numbered 0 are dropped. For example, seasons numbered 0, 1 and 2
                    // leave 1 and 2. A show whose only season is 0 yields Success with an empty
                    // list.
                    val list = it.seasons.filter { season -> season.seasonNumber != 0 }
                    _tvShowDetailsResponse.value = TvShowDetailsStateAdapter.Success(list)
                }
            }
            is NetworkResult.Error -> {_tvShowDetailsResponse.value = TvShowDetailsStateAdapter.Error(result.message)}
            is NetworkResult.Loading -> {_tvShowDetailsResponse.value = TvShowDetailsStateAdapter.Loading}
            is NetworkResult.Empty -> {}
        }
    }
}

/*
 * Loads and exposes the rated-episode list for one show season. fetchData sets both response flows
 * to Loading, then awaits the ratings call and after it the season-details call, within one
 * coroutine. Each call writes only its own MutableStateFlow. uiState combines the two flows
 * through the state creator, so it is recomputed whenever either side changes.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.useCase.TmdbUserSeasonAccountStatesUseCase
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.movies.TmdbUserSeasonAccountStates
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyRatingsEpisodeListViewModel @Inject constructor(
    private val stateCreator: MyRatingsEpisodeListStateCreator,
    private val tvShowSeasonUseCase: TvShowSeasonUseCase,
    private val tmdbUserSeasonAccountStatesUseCase: TmdbUserSeasonAccountStatesUseCase
) : ViewModel() {
    /**
     * This value is read once when the view model is created, so a user change made afterwards
     * does not reach the use case calls.
     */
    private var sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId.orEmpty()
    private var _seasonRatingsResponse = MutableStateFlow<NetworkResult<List<TmdbUserSeasonAccountStates.Result>>>(NetworkResult.Empty())
    private var _seasonDetailsResponse = MutableStateFlow<NetworkResult<List<TvShowSeason.Episode>>>(NetworkResult.Empty())

    /**
     * Eager sharing starts collecting at once. Both flows begin as Empty, so the first combined
     * value is create(Empty, Empty), which gives Empty, the same as Init.
     */
    val uiState: StateFlow<MyRatingsEpisodeListUiState> =
        _seasonRatingsResponse.combine(_seasonDetailsResponse) { useSeasonRatingResponse, seasonResponse ->
            stateCreator.create(useSeasonRatingResponse, seasonResponse)
        }.stateIn(viewModelScope,
            SharingStarted.Eagerly, MyRatingsEpisodeListUiState.Init)

    /**
     * The two calls run one after the other. While ratings are being fetched, and until the
     * details call finishes, episodes stays Loading, so uiState stays Loading.
     */
    fun fetchData(showId: Int, seasonNumber: Int) = viewModelScope.launch {
        // Both sides are reset, so a repeat fetch shows Loading until the new data returns.
        _seasonRatingsResponse.value = NetworkResult.Loading()
        _seasonDetailsResponse.value = NetworkResult.Loading()

        getUserTvShowStatus(showId, seasonNumber)
        getSeasonDetails(showId, seasonNumber)
    }

    private suspend fun getUserTvShowStatus(showId: Int, seasonNumber: Int) {

        // On Success only the results list is kept. An Empty result changes nothing, which leaves
        // the flow at the Loading set by fetchData, so the screen stays Loading.
        when (val result = tmdbUserSeasonAccountStatesUseCase(showId, seasonNumber, sessionId)) {
            is NetworkResult.Loading -> {
                _seasonRatingsResponse.value = NetworkResult.Loading()
            }

            is NetworkResult.Success ->
                _seasonRatingsResponse.value = NetworkResult.Success(result.data?.results)

            is NetworkResult.Error ->
                _seasonRatingsResponse.value = NetworkResult.Error(message = result.message)

            is NetworkResult.Empty -> {}
        }
    }

    private suspend fun getSeasonDetails(tvshowId: Int, seasonNUmber: Int) {
        // This mirrors getUserTvShowStatus. It keeps only the season's episodes, and an Empty
        // result leaves the details flow at Loading.
        when (val result = tvShowSeasonUseCase(tvshowId, seasonNUmber)) {
            is NetworkResult.Loading -> {
                _seasonDetailsResponse.value = NetworkResult.Loading()
            }

            is NetworkResult.Success ->
                _seasonDetailsResponse.value = NetworkResult.Success(result.data?.episodes)

            is NetworkResult.Error ->
                _seasonDetailsResponse.value = NetworkResult.Error(message = result.message)

            is NetworkResult.Empty -> {}
        }
    }
}

/*
 * Loads Trakt ratings for a movie, show or episode and exposes them as a TraktRatingsResult state
 * flow. Construction starts one fetch chosen by mediaType. Each fetch calls the use case, maps its
 * NetworkResult to Loading, Success or Error and writes the one shared state. The public fetch
 * methods can be called again, and the fetch that finishes last sets the visible state.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.useCase.TraktRatingsUseCase
import com.ellenex.mmdb.utils.NetworkResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ThirdPartyRatingViewModel @AssistedInject constructor(
    @Assisted("mediaId")     private val mediaId:        String,
    @Assisted("mediaType")   private val mediaType:      String,
    @Assisted("seasonNumber")  private val seasonNumber:   Int,
    @Assisted("episodeNumber") private val episodeNumber:  Int,
    private val traktRatingsUseCase: TraktRatingsUseCase,
) : ViewModel() {

    /**
     * Starts as Loading so collectors have a value before the first response arrives.
     */
    private var _traktRatings = MutableStateFlow<TraktRatingsResult>(TraktRatingsResult.Loading)
    var traktRatings: StateFlow<TraktRatingsResult> = _traktRatings.asStateFlow()

    init {
        // Any other mediaType starts no fetch, so the state stays Loading until a fetch method is
        // called.
        when (mediaType) {
            "episode" -> getTraktEpisodeRatings()
            "movies", "shows" -> getTraktRatings()
        }
    }

    // Launch the fetch in the ViewModel scope and return its Job
    fun getTraktRatings(): Job = viewModelScope.launch { fetchTraktRatings() }
    /**
     * Calls the use case's season and episode overload, so mediaType is not passed.
     */
    fun getTraktEpisodeRatings(): Job = viewModelScope.launch { fetchTraktEpisodeRatings() }

    private suspend fun fetchTraktRatings() {
        val result = traktRatingsUseCase(mediaType, mediaId)
        // Empty is shown like Loading, and a Success whose data is null is shown as Error.
        _traktRatings.value = when (result) {
            is NetworkResult.Empty   -> TraktRatingsResult.Loading
            is NetworkResult.Loading -> TraktRatingsResult.Loading
            is NetworkResult.Success -> result.data?.let { TraktRatingsResult.Success(it) } ?: TraktRatingsResult.Error
            is NetworkResult.Error   -> TraktRatingsResult.Error
        }
    }

    private suspend fun fetchTraktEpisodeRatings() {
        val result = traktRatingsUseCase(mediaId, seasonNumber, episodeNumber)
        _traktRatings.value = when (result) {
            is NetworkResult.Empty   -> TraktRatingsResult.Loading
            is NetworkResult.Loading -> TraktRatingsResult.Loading
            is NetworkResult.Success -> result.data?.let { TraktRatingsResult.Success(it) } ?: TraktRatingsResult.Error
            is NetworkResult.Error   -> TraktRatingsResult.Error
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("mediaId")     mediaId:        String,
            @Assisted("mediaType")   mediaType:      String,
            @Assisted("seasonNumber")  seasonNumber:   Int,
            @Assisted("episodeNumber") episodeNumber:  Int,
        ): ThirdPartyRatingViewModel
    }
}

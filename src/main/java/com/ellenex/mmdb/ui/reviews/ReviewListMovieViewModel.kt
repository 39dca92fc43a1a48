/*
 * Holds the two paged review sources of one movie, TMDB reviews by movieId and Trakt comments by
 * imdbId, and merges them into one UI state. Each source sits in a state flow whose value is
 * itself a paging flow; construction launches both loads, and each load swaps in a new paging flow
 * when it completes.
 */
package com.ellenex.mmdb.ui.reviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.movies.TraktComments
import com.ellenex.mmdb.models.reviews.Reviews
import com.ellenex.mmdb.utils.TraktSortType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReviewListMovieViewModel @AssistedInject constructor(
    @Assisted private val movieId: Int,
    @Assisted private val imdbId: String,
    private val repository: Repository
) : ViewModel() {

    /**
     * Read only when the Trakt load starts, so changing it reloads nothing until
     * refreshTraktComments runs.
     */
    var viewSort = MutableStateFlow(TraktSortType.NEWEST.type)

    private var _getTmdbMovieReviews: MutableStateFlow<Flow<PagingData<Reviews.Result>>> =
        MutableStateFlow(emptyFlow())

    private var _getTraktMovieComments: MutableStateFlow<Flow<PagingData<TraktComments.Item>>> =
        MutableStateFlow(emptyFlow())

    /**
     * Placed after both backing flows so the coroutines it launches find them initialized.
     */
    init {
        getTmdbMovieReviews()
        fetchTraktMovieComments()
    }

    /**
     * Both sources start as emptyFlow, so the first combined state carries empty paging flows and
     * later states follow each replacement.
     */
    val uiState: StateFlow<ReviewListUiState> =
        combine(_getTmdbMovieReviews, _getTraktMovieComments) { getTmdbMovieReviews, getTraktMovieComments ->
            ReviewListUiState(getTmdbMovieReviews, getTraktMovieComments)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ReviewListUiState.empty)

    fun refreshTraktComments() { fetchTraktMovieComments() }

    /**
     * cachedIn keeps the paged data in viewModelScope, so a screen that collects again does not
     * restart the load.
     */
    private fun getTmdbMovieReviews() = viewModelScope.launch(Dispatchers.IO) {
        _getTmdbMovieReviews.value = repository.remote
            .getTmdbMovieReviews(movieId)
            .cachedIn(viewModelScope)
    }

    private fun fetchTraktMovieComments() = viewModelScope.launch(Dispatchers.IO) {
        _getTraktMovieComments.value = repository.remote
            .getTraktMovieComments(imdbId, viewSort.value)
            .cachedIn(viewModelScope)
    }

    @AssistedFactory
    interface Factory {
        fun create(movieId: Int, imdbId: String): ReviewListMovieViewModel
    }
}

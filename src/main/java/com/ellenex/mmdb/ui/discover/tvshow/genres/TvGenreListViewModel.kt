/*
 * Fetches TV show genres through the genre use case as soon as the view model is created. It
 * publishes Loading, then Success or Error, on a StateFlow for the UI, and stores each successful
 * result in the local database on the IO dispatcher. A separate StateFlow of the locally stored
 * genres is created on first request and then reused.
 */
package com.ellenex.mmdb.ui.discover.tvshow.genres

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.TvShowGenresEntity
import com.ellenex.mmdb.data.useCase.GenreUseCase
import com.ellenex.mmdb.models.genres.Genres
import com.ellenex.mmdb.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TvGenreListViewModel @Inject constructor(
    private val repository: Repository,
    private val genreUseCase: GenreUseCase,
) : ViewModel() {
    private lateinit var _tvShowGenresList: MutableStateFlow<NetworkResult<Genres>>
    lateinit var tvShowGenresList: StateFlow<NetworkResult<Genres>>

    /**
     * Both flows are assigned before getGenres runs, because the safe call writes to the lateinit
     * backing flow and would throw if it were still unset.
     */
    init {
        _tvShowGenresList = MutableStateFlow(NetworkResult.Empty())
        tvShowGenresList = _tvShowGenresList.asStateFlow()
        getGenres()
    }

    //room
    private var tvShowGenresDb: StateFlow<List<TvShowGenresEntity>>? = null

    /**
     * The first call turns the local query into a StateFlow held in viewModelScope and caches it.
     * Later calls return that same flow. stateIn without an initial value suspends until the query
     * emits once.
     */
    suspend fun getTvShowGenresDb(): StateFlow<List<TvShowGenresEntity>> =
        tvShowGenresDb ?: repository.local.getTvShowGenres()
            .stateIn(viewModelScope)
            .also { tvShowGenresDb = it }

    /**
     * Launched and not awaited, so the UI state switches to Success without waiting for the
     * database write.
     */
    private fun insertMovieGenres(genresEntity: TvShowGenresEntity): Job =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertTvShowGenres(genresEntity)
        }

    fun getGenres() =
        viewModelScope.launch {
            getTvShowGenresSafeCall()
        }

    private suspend fun getTvShowGenresSafeCall() {
        _tvShowGenresList.value = NetworkResult.Loading()
        when (val response = genreUseCase.invoke("tv")) {
            is NetworkResult.Success -> {
                val genres = response.data
                // A Success with null data writes nothing, so the state stays at Loading.
                genres?.let {
                    Log.d("tv show genres data: ", it.toString())
                    insertMovieGenres(TvShowGenresEntity(it))
                    _tvShowGenresList.value = NetworkResult.Success(it)
                }
            }

            is NetworkResult.Error -> {
                _tvShowGenresList.value = NetworkResult.Error(message = response.message)
            }

            is NetworkResult.Loading -> {
                _tvShowGenresList.value = NetworkResult.Loading()
            }

            is NetworkResult.Empty -> {}
        }
    }
}

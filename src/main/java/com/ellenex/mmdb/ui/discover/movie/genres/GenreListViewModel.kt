/*
 * Loads the movie genres through the use case as soon as the ViewModel is created and exposes the
 * request state as a read-only StateFlow. A successful result is published to the UI and also
 * written to the local database on the IO dispatcher. The stored genres can be read back
 * separately through a StateFlow tied to the ViewModel scope.
 */
package com.ellenex.mmdb.ui.discover.movie.genres

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.MovieGenresEntity
import com.ellenex.mmdb.data.useCase.GenreUseCase
import com.ellenex.mmdb.models.genres.Genres
import com.ellenex.mmdb.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GenreListViewModel @Inject constructor(
    private val repository: Repository,
    private val genreUseCase: GenreUseCase
) : ViewModel()
{
    /**
     * The mutable backing flow is written only inside this class; observers get the read-only view
     * below.
     */
    private var _movieGenresList : MutableStateFlow<NetworkResult<Genres>>

    var movieGenresList : StateFlow<NetworkResult<Genres>>


    init {
        // Both flows must be assigned before getGenres runs, because the fetch writes to the
        // backing flow straight away.
        _movieGenresList = MutableStateFlow(NetworkResult.Empty())
        movieGenresList = _movieGenresList.asStateFlow()
        getGenres()
    }


    suspend fun getMovieGenresDb() : StateFlow<List<MovieGenresEntity>> {
        // The suspending stateIn waits for the first database emission, then keeps the flow active
        // for the ViewModel's lifetime. Each call creates a new shared flow.
        return repository.local.getMovieGenres().stateIn(viewModelScope)
    }

    /**
     * The launched Job is not awaited, so the UI can receive Success before the insert has
     * finished.
     */
    private fun insertMovieGenres(genresEntity : MovieGenresEntity) = viewModelScope.launch(Dispatchers.IO)
    {
        repository.local.insertMovieGenres(genresEntity)
    }

    fun getGenres() = viewModelScope.launch {
        getMoviesGenresSafeCall()
    }

    private suspend fun getMoviesGenresSafeCall()
    {
        //setta lo stato a Loading e lo dice alla UI

        //Prova la connessione e ottiene la response
        _movieGenresList.value = NetworkResult.Loading()

        val response = genreUseCase("movie")
        when(response)
        {

            is NetworkResult.Success -> {
                // This if guards the whole let block. With null data nothing is emitted, so the
                // state stays Loading.
                if (
                    response.data != null
                )

                response.data.let { genres ->
                    Log.d("movie genres data: ", genres.toString())
                    insertMovieGenres(MovieGenresEntity(genres))
                    _movieGenresList.value = NetworkResult.Success(genres)
                }
            }
            is NetworkResult.Error -> _movieGenresList.value = NetworkResult.Error(message = response.message)
            is NetworkResult.Loading -> _movieGenresList.value = NetworkResult.Loading()
            is NetworkResult.Empty -> Unit
        }
    }
}

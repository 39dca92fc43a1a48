/*
 * Loads a movie's details and the user's account state for that movie, exposing each as a
 * StateFlow of NetworkResult that starts at Empty. Each fetch runs in viewModelScope, sets
 * Loading, calls its use case and then publishes the returned result. Successful details are also
 * written to the local database through the repository, and getMovieDetailsDb reads that cache
 * back as a flow. The two flows are independent, so details and account state can be fetched in
 * any order.
 */
package com.ellenex.mmdb.ui.movie.details.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.MovieDetailsEntity
import com.ellenex.mmdb.data.useCase.MovieDetailsUseCase
import com.ellenex.mmdb.data.useCase.TmdbUserAccountStatesUseCase
import com.ellenex.mmdb.models.movies.MovieDetails
import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MovieDetailsViewModel @Inject constructor(
    private val repository: Repository,
    private val movieDetailsUseCase: MovieDetailsUseCase,
    private val tmdbUserAccountStatesUseCase: TmdbUserAccountStatesUseCase
) : ViewModel() {

    private var _movieDetailsResponse = MutableStateFlow<NetworkResult<MovieDetails>>(NetworkResult.Empty())
    var movieDetailsResponse: StateFlow<NetworkResult<MovieDetails>> = _movieDetailsResponse.asStateFlow()

    private var _movieAccountState = MutableStateFlow<NetworkResult<TmdbUserAccountStates>>(NetworkResult.Empty())
    var movieAccountState: StateFlow<NetworkResult<TmdbUserAccountStates>> = _movieAccountState.asStateFlow()

    fun getDetails(movieId: Int) {
        getMovieDetails(
            movieId = movieId
        )
    }

    /**
     * The suspending stateIn overload waits for the first emission of the database query before it
     * returns, and keeps the flow active for as long as viewModelScope lives.
     */
    suspend fun getMovieDetailsDb(movieId: Int): StateFlow<List<MovieDetailsEntity>> {
        return repository.local.getMovieDetails(movieId).stateIn(viewModelScope)
    }

    /**
     * Runs on the IO dispatcher so the database write stays off the main thread; callers get the
     * Job and do not wait for it.
     */
    private fun insertMovieDetails(detailsEntity: MovieDetailsEntity): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertMovieDetails(detailsEntity)
    }

    private fun getMovieDetails(movieId: Int): Job = viewModelScope.launch {
        getMoviesDetailsSafeCall(
            movieId = movieId
        )
    }

    private suspend fun getMoviesDetailsSafeCall(movieId: Int) {
        // Loading is set before the call so observers can show progress until the use case
        // returns.
        _movieDetailsResponse.value = NetworkResult.Loading()
        val networkResultMovieDetails: NetworkResult<MovieDetails> = movieDetailsUseCase(
            movieId = movieId
        )
        if (networkResultMovieDetails is NetworkResult.Success) {
            // Cache the details locally before publishing them
            networkResultMovieDetails.data?.let {
                // The insert is launched rather than awaited, so the details are published while
                // the write may still be running.
                insertMovieDetails(MovieDetailsEntity(it))
                _movieDetailsResponse.value = networkResultMovieDetails
            }
        } else {
            _movieDetailsResponse.value = networkResultMovieDetails
        }
    }

    fun fetchUserMovieStatus(movieId: Int, sessionId: String): Job = viewModelScope.launch {
        getUserMovieStatus(
            movieId = movieId,
            sessionId = sessionId
        )
    }

    private suspend fun getUserMovieStatus(movieId: Int, sessionId: String) {
        _movieAccountState.value = NetworkResult.Loading()
        val networkResultMovieAccountStatus: NetworkResult<TmdbUserAccountStates> = tmdbUserAccountStatesUseCase(
            type = "movie",
            movieId = movieId,
            sessionId = sessionId
        )
        _movieAccountState.value = networkResultMovieAccountStatus
    }
}

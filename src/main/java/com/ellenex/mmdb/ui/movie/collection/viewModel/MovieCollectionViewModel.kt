/*
 * Loads one movie collection by id through the use case, publishes each stage as a NetworkResult
 * in a state flow, and caches successful results in local storage. Construction starts the fetch.
 * The id comes from the assisted factory at creation. getMovieCollectionDb reads cached rows for
 * the same id.
 */
package com.ellenex.mmdb.ui.movie.collection.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.MovieCollectionEntity
import com.ellenex.mmdb.data.useCase.MovieCollectionUseCase
import com.ellenex.mmdb.models.collections.Collection
import com.ellenex.mmdb.utils.NetworkResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MovieCollectionViewModel @AssistedInject constructor(
    @Assisted private val collectionId: Int,
    private val movieCollectionUseCase: MovieCollectionUseCase,
    private val repository: Repository
) : ViewModel() {
    /**
     * Holds Empty until the first fetch sets Loading, and any collector then sees each later
     * state.
     */
    var movieCollectionResponse: MutableStateFlow<NetworkResult<Collection>>

    init {
        // The state flow must exist before the fetch starts, as the launch may run immediately
        movieCollectionResponse = MutableStateFlow(NetworkResult.Empty())
        getMovieCollection()
    }

    fun getMovieCollectionDb(): Flow<List<MovieCollectionEntity>> {
        return repository.local.getMovieCollection(collectionId)
    }

    private fun insertMovieCollection(collectionEntity: MovieCollectionEntity) =
        viewModelScope.launch((Dispatchers.IO)) {
            repository.local.insertMovieCollection(collectionEntity)
        }

    /**
     * Can be called again to refetch, and each call sets Loading first, so an earlier result is
     * replaced.
     */
    fun getMovieCollection() =
        viewModelScope.launch {
            getMoviesCollectionSafeCall(collectionId)
        }

    private suspend fun getMoviesCollectionSafeCall(collectionId: Int) {
        movieCollectionResponse.value = NetworkResult.Loading()
        when (val collection = movieCollectionUseCase(collectionId)) {
            is NetworkResult.Success -> {
                val movieCollectionSuccess = collection.data
                // A Success with null data leaves the state at Loading, since nothing else is
                // published.
                if (movieCollectionSuccess != null) {
                    Log.d("movie collection data: ", movieCollectionSuccess.toString())
                    // The insert runs in its own IO coroutine, so the result is published without
                    // waiting for the write.
                    insertMovieCollection(MovieCollectionEntity(movieCollectionSuccess))
                    movieCollectionResponse.value = collection
                }
            }
            is NetworkResult.Error -> {
                // The fallback text covers an Error that has no message.
                movieCollectionResponse.value =
                    NetworkResult.Error(message = collection.message ?: "An error occurred")
            }
            is NetworkResult.Loading -> {
                movieCollectionResponse.value = NetworkResult.Loading()
            }
            is NetworkResult.Empty -> {}
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only collectionId is given here, and the other constructor arguments come from
         * injection.
         */
        fun create(collectionId: Int): MovieCollectionViewModel
    }
}

/*
 * Exposes the movie watch-provider list as a state flow for the UI and fetches it once on
 * creation. The fetch sets Loading, asks the use case for "movie" providers, and mirrors the
 * result into the flow. On success it also launches a database write of the data. Stored rows are
 * read separately through the database accessor.
 */
package com.ellenex.mmdb.ui.discover.movie.watchProviders

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.MovieWatchProvidersEntity
import com.ellenex.mmdb.data.useCase.WatchProviderUseCase
import com.ellenex.mmdb.models.watchProviders.WatchProvidersList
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
class WatchProviderListViewModel @Inject constructor(
    private val repository: Repository,
    private val watchProviderUseCase: WatchProviderUseCase
): ViewModel() {
    /**
     * Starts as Empty, so collectors have a defined value before the first fetch runs.
     */
    private val _watchProvidersList = MutableStateFlow<NetworkResult<WatchProvidersList>>(NetworkResult.Empty())
    var watchProvidersList = _watchProvidersList.asStateFlow()

    // Declared after the state flows so the launched fetch never sees them uninitialized
    init {
        getWatchProviders()
    }

    /**
     * The suspending stateIn waits for the first database emission, then shares it for the life of
     * viewModelScope. Each call starts a new collection.
     */
    suspend fun getMovieWatchProvidersDb() = repository.local.getMovieWatchProviders().stateIn(viewModelScope)

    /**
     * Runs in its own coroutine on the IO dispatcher, so the flow update below does not wait for
     * the write.
     */
    private fun insertMovieWatchProviders(watchProvidersEntity: MovieWatchProvidersEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertMovieWatchProviders(watchProvidersEntity)
    }

    fun getWatchProviders() = viewModelScope.launch { getWatchProvidersSafeCall() }

    private suspend fun getWatchProvidersSafeCall() {
        _watchProvidersList.value = NetworkResult.Loading()
        when (val watchProviders = watchProviderUseCase.invoke("movie")) {
            is NetworkResult.Success -> {
                // If a Success result has null data, or the result is Empty, the flow stays at the
                // Loading set above.
                watchProviders.data?.let { movieShow ->
                    Log.d("movie show data: ", movieShow.toString())
                    insertMovieWatchProviders(MovieWatchProvidersEntity(movieShow))
                    _watchProvidersList.value = NetworkResult.Success(movieShow)
                }
            }
            is NetworkResult.Error -> {
                _watchProvidersList.value = NetworkResult.Error(message = watchProviders.message)
            }
            is NetworkResult.Loading -> {
                _watchProvidersList.value = NetworkResult.Loading()
            }
            is NetworkResult.Empty -> {}
        }
    }
}

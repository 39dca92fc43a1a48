/*
 * Fetches the TV watch-provider list through the use case and publishes Loading, Success or Error
 * into a state flow that the screen observes. Each successful result is also written to the local
 * database. The first fetch starts when the ViewModel is constructed, and getWatchProviders can be
 * called again to refetch. Stored entries are exposed through a separate database-backed
 * StateFlow, which is created on first request and kept for the ViewModel's lifetime.
 */
package com.ellenex.mmdb.ui.discover.tvshow.watchProviders

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.TvShowWatchProvidersEntity
import com.ellenex.mmdb.data.useCase.WatchProviderUseCase
import com.ellenex.mmdb.models.watchProviders.WatchProvidersList
import com.ellenex.mmdb.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TvWatchProviderListViewModel @Inject constructor(
    private val repository: Repository,
    private val watchProviderUseCase: WatchProviderUseCase
) : ViewModel() {
    /**
     * Starts as Empty, so observers see a neutral state before the first fetch sets Loading.
     */
    private var _tvWatchProvidersList: MutableStateFlow<NetworkResult<WatchProvidersList>> = MutableStateFlow(NetworkResult.Empty())
    var tvWatchProvidersListList: StateFlow<NetworkResult<WatchProvidersList>> = _tvWatchProvidersList.asStateFlow()
    /**
     * Null until getTvshowWatchProvidersDb first runs; after that it holds the shared database
     * flow.
     */
    private var tvShowWatchProvidersDb: StateFlow<List<TvShowWatchProvidersEntity>>? = null
    /**
     * The suspending stateIn waits for the first database emission; the shared flow is started once
     * and reused by later calls.
     */
    suspend fun getTvshowWatchProvidersDb(): StateFlow<List<TvShowWatchProvidersEntity>> = tvShowWatchProvidersDb
        ?: repository.local.getTvShowWatchProviders().stateIn(viewModelScope).also { tvShowWatchProvidersDb = it }

    /**
     * The write runs in its own coroutine on the IO dispatcher, so publishing Success does not
     * wait for the insert to finish.
     */
    private fun insertTvshowWatchProviders(watchProvidersEntity: TvShowWatchProvidersEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertTvShowWatchProviders(watchProvidersEntity)
    }

    // Runs after the state flows above are initialized, since the launch may start immediately on the main thread
    init {
        getWatchProviders()
    }
    /**
     * Each call launches an independent coroutine. Overlapping calls are neither cancelled nor
     * merged, so whichever finishes last sets the final state.
     */
    fun getWatchProviders() = viewModelScope.launch {
        getTvShowWatchProvidersSafeCall()
    }

    private suspend fun getTvShowWatchProvidersSafeCall() {
        _tvWatchProvidersList.value = NetworkResult.Loading()
        // If the use case returns Empty, no branch changes the state, and it stays at the Loading
        // value set just above.
        when (val tvResponse = watchProviderUseCase.invoke("tv")) {
            is NetworkResult.Success -> {
                // A Success with null data publishes nothing and stores nothing, which also leaves
                // the state at Loading.
                tvResponse.data?.let {
                    Log.d("tv show data: ", tvResponse.data.toString())
                    insertTvshowWatchProviders(TvShowWatchProvidersEntity(it))
                    _tvWatchProvidersList.value = NetworkResult.Success(it)
                }
            }
            is NetworkResult.Error -> _tvWatchProvidersList.value = NetworkResult.Error(message = tvResponse.message)
            is NetworkResult.Loading -> _tvWatchProvidersList.value = NetworkResult.Loading()
            is NetworkResult.Empty -> {}
        }
    }

}

package com.ellenex.mmdb.ui.discover.movie.languages

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.LanguagesEntity
import com.ellenex.mmdb.data.useCase.LanguagesUseCase
import com.ellenex.mmdb.models.languages.Language
import com.ellenex.mmdb.utils.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Viewmodel for LanguageListFragment to handle each state of Languages list API call
 */
class LanguageListViewModel @Inject constructor(
    private val repository: Repository,
    private val languagesUseCase: LanguagesUseCase
) : ViewModel() {

    // List of languages kept as state
    var originalList: List<Language> = emptyList()


    /**
     * Retrieve the cached languages from the local database
     */
    suspend fun getMovieLanguagesDb() = repository.local.movieLanguages.stateIn(viewModelScope)

    /**
     * Insert the data from API into the local database
     *
     * @param languages List Entity
     */
    private fun insertMovieLanguages(languages: LanguagesEntity): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // The launch is not awaited, so the Success state may reach collectors before this row
            // is written. It is cancelled with the ViewModel.
            repository.local.insertMovieLanguages(languages)
        }

    /**
     * Starts at Empty so collectors always get a value before the first call finishes.
     */
    private val _movieLanguagesList: MutableStateFlow<NetworkResult<List<Language>?>> =
        MutableStateFlow(NetworkResult.Empty())

    /**
     * Wrap the API response list and other state into flow with stateFlow
     * stateFlow has a constrain that always has data
     */
    var movieLanguagesList: StateFlow<NetworkResult<List<Language>?>> =
        _movieLanguagesList.asStateFlow()

    // Runs after the state flows are set up, since the launch may start right away
    init {
        getLanguages()
    }

    /**
     * Start the safe call in a coroutine
     */
    fun getLanguages() = viewModelScope.launch {
        // Each call starts a new coroutine and earlier ones are not cancelled, so overlapping
        // calls leave whichever result lands last.
        getLanguagesSafeCall()
    }


    private suspend fun getLanguagesSafeCall() {
        // Emit the state flow with loading state
        _movieLanguagesList.value = NetworkResult.Loading()
        val result = languagesUseCase()
        when (result) {
            is NetworkResult.Success -> {
                // A Success with null data emits nothing and leaves the state at Loading.
                result.data?.let {
                    Log.d("Languages data: ", it.toString())
                    insertMovieLanguages(LanguagesEntity(it))
                    // emit the networkResult in case of success
                    _movieLanguagesList.value = NetworkResult.Success(it)
                }
            }
            is NetworkResult.Error -> {
                // Only the message is carried over, so any data on the error is dropped.
                _movieLanguagesList.value = NetworkResult.Error(message = result.message)
            }
            is NetworkResult.Loading -> {
                // Loading is re-emitted, and Empty leaves the Loading state that was set before
                // the call.
                _movieLanguagesList.value = NetworkResult.Loading()
            }
            is NetworkResult.Empty -> {}
        }

    }
}

/*
 * Holds the language picker's state. On creation it fetches languages through LanguagesUseCase and
 * publishes Loading, then the result or an error, through movieLanguagesList. On success it also
 * writes the list to the local database in the background. getMovieLanguagesDb separately exposes
 * the stored languages as one shared StateFlow.
 */
package com.ellenex.mmdb.ui.settings.language

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.LanguagesEntity
import com.ellenex.mmdb.data.useCase.LanguagesUseCase
import com.ellenex.mmdb.models.languages.Language
import com.ellenex.mmdb.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SetLanguageViewModel @Inject constructor(
    private val repository: Repository,
    private val languagesUseCase: LanguagesUseCase
) : ViewModel() {

    var originalList: List<Language> = emptyList()

    /**
     * LANGUAGES
     */

    private var _movieLanguagesList =
        MutableStateFlow<NetworkResult<List<Language>>>(NetworkResult.Empty())
    var movieLanguagesList: StateFlow<NetworkResult<List<Language>>> = _movieLanguagesList.asStateFlow()

    // Runs after the state flows exist, since the launched call may start immediately
    init {
        getLanguages()
    }

    /**
     * This suspends until the database flow emits its first value; the StateFlow is built once
     * and shared by all calls.
     */
    private val movieLanguagesDb by lazy {
        viewModelScope.async { repository.local.movieLanguages.stateIn(viewModelScope) }
    }

    /**
     * Every call awaits the same Deferred, so the first caller starts the stateIn collection and
     * later callers reuse that StateFlow.
     */
    suspend fun getMovieLanguagesDb() = movieLanguagesDb.await()

    /**
     * Launched on the IO dispatcher without being awaited, so the UI state can update before the
     * row is written.
     */
    private fun insertMovieLanguages(languagesEntity: LanguagesEntity) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.local.insertMovieLanguages(languagesEntity)
        }

    /**
     * Each call launches a new fetch that overwrites the current state.
     */
    fun getLanguages() = viewModelScope.launch {
        getLanguagesSafeCall()
    }

    private suspend fun getLanguagesSafeCall() {
        // Set first, so a repeated call replaces a previous error or result.
        _movieLanguagesList.value = NetworkResult.Loading()
        when (val response = languagesUseCase.invoke()) {
            is NetworkResult.Success -> response.data?.let {
                Log.d("Languages data: ", it.toString())
                insertMovieLanguages(LanguagesEntity(it))
                _movieLanguagesList.value = response
            }

            is NetworkResult.Error -> _movieLanguagesList.value =
                NetworkResult.Error(message = response.message)

            is NetworkResult.Loading -> _movieLanguagesList.value = NetworkResult.Loading()
            is NetworkResult.Empty -> Unit
        }
    }

}

/*
 * Fetches one person's details by personId through a use case as soon as it is created, and
 * publishes each stage of the request as a StateFlow of NetworkResult. Successful details are also
 * written to the local database, and stored copies can be read back as state flows. An IMDb lookup
 * by id runs only when asked and stores the first person it finds. The personId comes from the
 * assisted Factory, and the three selection strings are plain mutable state for the screen to read
 * and write.
 */
package com.ellenex.mmdb.ui.people.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.PeopleDetailsEntity
import com.ellenex.mmdb.data.database.entities.PeopleImdbDetailsEntity
import com.ellenex.mmdb.data.useCase.ImdbDetailsUseCase
import com.ellenex.mmdb.data.useCase.PeopleDetailsUseCase
import com.ellenex.mmdb.models.find.FindOnImdb
import com.ellenex.mmdb.models.people.PeopleDetails
import com.ellenex.mmdb.utils.NetworkResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PeopleViewModel @AssistedInject constructor(
    @Assisted private val personId : Int,
    private val peopleDetailsUseCase: PeopleDetailsUseCase,
    private val imdbDetailsUseCase: ImdbDetailsUseCase,
    private val repository: Repository
) : ViewModel() {

    /**
     * Kept here so the values outlive the views that set them. All three start empty.
     */
    var selectedYears: String = ""
    var selectedType: String = ""
    var selectedActivity: String = ""

    /**
     * Starts as Empty so collectors get a value before the first request. It then moves to Loading
     * and ends as Success or Error.
     */
    private var _peopleDetailsResponse = MutableStateFlow<NetworkResult<PeopleDetails>>(NetworkResult.Empty())
    var peopleDetailsResponse: StateFlow<NetworkResult<PeopleDetails>> = _peopleDetailsResponse.asStateFlow()

    private var _imdbDetailsResponse = MutableStateFlow<NetworkResult<FindOnImdb>>(NetworkResult.Empty())

    // Started after the state flows exist, since the launch may run immediately on the main thread
    init {
        getPeopleDetails()
    }

    /**
     * The suspending stateIn waits for the database flow's first value, then keeps the flow shared
     * while viewModelScope is alive. Each call builds a new shared flow.
     */
    suspend fun getPeopleDetailsDb() = repository.local.getPeopleDetails(personId).stateIn(viewModelScope)

    /**
     * The write runs on the IO dispatcher and its Job is not awaited. The success state is
     * published without waiting for the row to be stored.
     */
    private fun insertPeopleDetails(peopleDetails: PeopleDetailsEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertPeopleDetails(peopleDetails)
    }

    suspend fun getPeopleImdbDetailsDb() = repository.local.getPeopleImdbDetails(personId).stateIn(viewModelScope)

    private fun insertPeopleImdbDetails(peopleImdbDetails: PeopleImdbDetailsEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertPeopleImdbDetails(peopleImdbDetails)
    }

    /**
     * Public, so the screen can run the load again. Each call starts a separate coroutine.
     */
    fun getPeopleDetails() = viewModelScope.launch {
        getPeopleDetailsSafeCall()
    }

    fun getImdbDetails(imdbId: String) = viewModelScope.launch {
        getImdbDetailsSafeCall(imdbId)
    }

    private suspend fun getPeopleDetailsSafeCall() {
        // Set before the request so observers can show progress while the suspend call runs.
        _peopleDetailsResponse.value = NetworkResult.Loading()
        val networkResult = peopleDetailsUseCase.invoke(personId)
        when (networkResult) {
            is NetworkResult.Success -> {
                // A Success whose data is null updates nothing, so the state stays at Loading.
                networkResult.data?.let {
                    Log.d("people details data: ", it.toString())
                    insertPeopleDetails(PeopleDetailsEntity(details = it))
                    _peopleDetailsResponse.value = networkResult
                }
            }
            is NetworkResult.Error -> {
                // A missing message is replaced with generic text, so observers always get a
                // string.
                _peopleDetailsResponse.value = NetworkResult.Error(message = networkResult.message ?: "An error occurred")
            }
            is NetworkResult.Loading -> {
                _peopleDetailsResponse.value = NetworkResult.Loading()
            }
            is NetworkResult.Empty -> {}
        }
    }

    private suspend fun getImdbDetailsSafeCall(imdbId: String) {
        _imdbDetailsResponse.value = NetworkResult.Loading()
        val networkResult = imdbDetailsUseCase.invoke(imdbId)
        when (networkResult) {
            is NetworkResult.Success -> {
                networkResult.data?.let {
                    Log.d("imdb details data: ", it.toString())
                    // Only the first person result is cached. If the list is empty, nothing is
                    // inserted, but the success is still published below.
                    it.personResults.firstOrNull()?.let { person ->
                        insertPeopleImdbDetails(PeopleImdbDetailsEntity(result = person))
                    }
                    _imdbDetailsResponse.value = networkResult
                }
            }
            is NetworkResult.Error -> {
                _imdbDetailsResponse.value = NetworkResult.Error(message = networkResult.message ?: "An error occurred")
            }
            is NetworkResult.Loading -> {
                _imdbDetailsResponse.value = NetworkResult.Loading()
            }
            is NetworkResult.Empty -> {}
        }
    }
    /**
     * Supplies personId at creation, because it is a runtime value that the injection graph cannot
     * provide.
     */
    @AssistedFactory
    interface Factory {
        fun create(personId: Int): PeopleViewModel
    }
}

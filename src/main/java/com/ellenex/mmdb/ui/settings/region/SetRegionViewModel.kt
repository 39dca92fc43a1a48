/*
 * Loads the country list through CountriesUseCase and exposes the outcome as a StateFlow of
 * NetworkResult, starting the fetch when the view model is created. The state goes from Empty to
 * Loading, then to Success or Error. A Success with data is also written to the local database on
 * the IO dispatcher. getCountriesDb reads the stored copy back from the repository's local source
 * as a StateFlow.
 */
package com.ellenex.mmdb.ui.settings.region

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.CountriesEntity
import com.ellenex.mmdb.data.useCase.CountriesUseCase
import com.ellenex.mmdb.models.countries.Country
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
class SetRegionViewModel @Inject constructor(
    private val repository: Repository,
    private val countriesUseCase: CountriesUseCase
) : ViewModel() {

    var originalList: List<Country> = listOf()


    private var _countriesList: MutableStateFlow<NetworkResult<List<Country>>> = MutableStateFlow(NetworkResult.Empty())
    var countriesList: StateFlow<NetworkResult<List<Country>>> = _countriesList.asStateFlow()

    // Runs after the state flows exist, since the fetch may start immediately on the main thread
    init {
        getCountries()
    }

    /**
     * The suspending stateIn waits for the first database emission, then keeps collecting in
     * viewModelScope; each call builds a separate StateFlow.
     */
    suspend fun getCountriesDb() : StateFlow<List<CountriesEntity>> {
        return repository.local.getCountries()
            .stateIn(viewModelScope)
    }

    private fun insertCountries(regionsEntity: CountriesEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertCountries(regionsEntity)
    }

    fun getCountries() = viewModelScope.launch {
        getCountriesSafeCall()
    }

    private suspend fun getCountriesSafeCall() {

        _countriesList.value = NetworkResult.Loading()
        // An Empty result changes nothing, so the state stays at Loading.
        when (val countriesResponse = countriesUseCase.invoke()) {
            is NetworkResult.Success -> {
                // A Success whose data is null also leaves the state at Loading.
                countriesResponse.data?.let {
                    Log.d("Countries data: ", it.toString())
                    val countriesEntity = CountriesEntity(countriesResponse.data)
                    // The insert runs in its own coroutine and is not awaited, so observers may
                    // get the Success before the database write finishes.
                    insertCountries(countriesEntity)
                    _countriesList.value = countriesResponse
                }
            }
            is NetworkResult.Error -> {
                // Only the message is copied into the new Error; any data in the response is
                // dropped.
                _countriesList.value = NetworkResult.Error(message = countriesResponse.message)
            }
            is NetworkResult.Loading -> {
                _countriesList.value = NetworkResult.Loading()
            }
            is NetworkResult.Empty -> Unit
        }
    }
}

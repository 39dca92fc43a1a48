/*
 * Loads movie certifications and exposes them to the screen as a StateFlow of NetworkResult. On
 * creation it sets the state to Loading and calls the certification use case for "movie". On a
 * successful non-null result it writes the data to the local database on the IO dispatcher and
 * publishes Success. Errors publish only their message. A separate, cached StateFlow reads the
 * stored rows from the repository's local source.
 */
package com.ellenex.mmdb.ui.discover.movie.certifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.MovieCertificationsEntity
import com.ellenex.mmdb.data.useCase.CertificationUseCase
import com.ellenex.mmdb.models.certifications.Certifications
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
class CertificationListViewModel @Inject constructor(
    private val repository: Repository,
    private val movieCertificationUseCase: CertificationUseCase
) : ViewModel() {


    private var _movieCertificationList = MutableStateFlow<NetworkResult<Certifications>>(NetworkResult.Empty())
    /**
     * Read-only view of the backing flow, so only this class sets the state.
     */
    var movieCertificationList: StateFlow<NetworkResult<Certifications>> = _movieCertificationList.asStateFlow()

    /**
     * Cache of the shared database flow; it stays null until the first call to
     * getMovieCertificationsDb.
     */
    private var movieCertificationsDb: StateFlow<List<MovieCertificationsEntity>>? = null

    /**
     * stateIn suspends until the database flow emits once. It then shares the flow for
     * viewModelScope's lifetime, and later calls reuse the same StateFlow.
     */
    suspend fun getMovieCertificationsDb() : StateFlow<List<MovieCertificationsEntity>> {
        return movieCertificationsDb
            ?: repository.local.movieCertifications.stateIn(viewModelScope).also { movieCertificationsDb = it }
    }

    /**
     * Returns the launched Job at once, so the insert is not awaited before Success is published.
     */
    private fun insertMovieCertifications(certificationsEntity: MovieCertificationsEntity) = viewModelScope.launch(Dispatchers.IO) {
        repository.local.insertMovieCertifications(certificationsEntity)
    }

    /**
     * Each call starts a new coroutine and returns its Job; repeated calls can run side by side,
     * and the last one to finish sets the state.
     */
    fun getCertifications() = viewModelScope.launch {
        getCertificationsSafeCall()
    }

    private suspend fun getCertificationsSafeCall() {
        _movieCertificationList.value = NetworkResult.Loading()
        val response = movieCertificationUseCase.invoke("movie")
        when(response) {
            is NetworkResult.Success -> {
                // A Success with null data leaves the state at Loading, since neither branch
                // writes it.
                if (response.data != null) {
                    insertMovieCertifications(MovieCertificationsEntity(response.data))
                    _movieCertificationList.value = NetworkResult.Success(response.data)
                }
            }
            is NetworkResult.Error -> {
                _movieCertificationList.value = NetworkResult.Error(message = response.message)
            }
            is NetworkResult.Loading -> {
                _movieCertificationList.value = NetworkResult.Loading()
            }
            is NetworkResult.Empty -> { }
        }
    }

    // Runs after the state flows are initialised, since the launched call writes to them at once
    init {
        getCertifications()
    }

}

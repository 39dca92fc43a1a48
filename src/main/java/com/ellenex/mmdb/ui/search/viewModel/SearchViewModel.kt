/*
 * Holds the search screen's state and turns query keys into paged results for movies, TV shows and
 * people. Each category has its own key flow. When a key changes, transformLatest drops the
 * previous search and emits the repository's paging flow for the new text. cachedIn keeps the
 * loaded pages in viewModelScope, so a screen that subscribes again shares them rather than
 * starting over. The other state flows and setters carry UI flags, such as whether history can be
 * shown and whether a clear or undo is pending, which the screen writes and observes.
 */
package com.ellenex.mmdb.ui.search.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.datastore.StoreSearchHistory
import com.ellenex.mmdb.models.search.SearchMovie
import com.ellenex.mmdb.models.search.SearchPerson
import com.ellenex.mmdb.models.search.SearchTv
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: Repository,
    private val storeSearchHistory: StoreSearchHistory
): ViewModel() {

    enum class SearchType {
        MOVIE,
        TV,
        PERSON
    }

    /**
     * A StateFlow emits its current value to each new collector, so the first collection starts a
     * search for the initial key. It also skips a value equal to the current one, so setting the
     * same text again does not start a new search.
     */
    var searchMovieKey = MutableStateFlow("")
    var searchTvKey = MutableStateFlow("")
    var searchPersonKey = MutableStateFlow("")
    /**
     * This is a plain var rather than a flow, so changing it notifies no observer.
     */
    var searchType = SearchType.MOVIE
    val searchFor = MutableStateFlow("")
    val searchHistory: StoreSearchHistory
        get() = storeSearchHistory
    val canShowHistory = MutableStateFlow(true)
    val searchQuery = MutableStateFlow<String?>(null)
    val isDuplicate = MutableStateFlow(false)
    val clearHistory = MutableStateFlow(false)
    val undoClearHistory = MutableStateFlow(false)
    var tempList = emptyList<StoredSearchHistory>()

    fun setClearHistoryValue(value: Boolean) {
        clearHistory.value = value
    }

    fun setUndoClearHistoryValue(value: Boolean) {
        undoClearHistory.value = value
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val searchMovie: Flow<PagingData<SearchMovie.MovieResult>> = searchMovieKey.transformLatest {
        // emitAll collects the repository's flow until a newer key arrives and transformLatest
        // cancels it.
        emitAll(repository.remote.getSearchMovie(it))
    }.cachedIn(viewModelScope)
        .distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    val searchTvShow: Flow<PagingData<SearchTv.TvResult>> = searchTvKey.transformLatest {
        emitAll(repository.remote.getSearchTv(it))
    }.cachedIn(viewModelScope)
        .distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    val searchPerson: Flow<PagingData<SearchPerson.PersonResult>> = searchPersonKey.transformLatest {
        emitAll(repository.remote.getSearchPerson(it))
    }.cachedIn(viewModelScope)
        .distinctUntilChanged()

}

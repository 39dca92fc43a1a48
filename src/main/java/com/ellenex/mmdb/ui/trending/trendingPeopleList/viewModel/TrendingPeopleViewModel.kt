/*
 * Exposes two paged trending-people lists, one for a day window and one for a week window, fetched
 * from the repository's remote source and cached in the ViewModel scope. Each item is wrapped with
 * the current layout type, and the class also holds scroll-position and scroll-back-button state
 * that screens read and write.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.utils.wrapper.TrendingPersonWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class TrendingPeopleViewModel @Inject constructor(repository: Repository) : ViewModel() {

    val scrollBackButton = MutableStateFlow(false)
    /**
     * Each list keeps its own scroll position.
     */
    val dayScrollPosition = MutableStateFlow(0)
    val weekScrollPosition = MutableStateFlow(0)
    /**
     * Read only when an item is wrapped, so a new value affects only items wrapped afterward and
     * triggers no re-emission.
     */
    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)

    // Each item is wrapped with the view type current at mapping time
    val trendingDayPeople: Flow<PagingData<TrendingPersonWrapper>> =
        repository.remote
            .getTrendingPerson("day", 2)
            .cachedIn(viewModelScope)
            .map { pagingData -> pagingData.map { item -> TrendingPersonWrapper(viewType.value, item) } }
            .distinctUntilChanged()

    /**
     * Same pipeline as the day list. Because caching comes before the wrapping map, the cache
     * keeps unwrapped items.
     */
    val trendingWeekPeople: Flow<PagingData<TrendingPersonWrapper>> =
        repository.remote
            .getTrendingPerson("week", 2)
            .cachedIn(viewModelScope)
            .map { pagingData -> pagingData.map { item -> TrendingPersonWrapper(viewType.value, item) } }
            .distinctUntilChanged()
}

/*
 * Holds the state of a trending TV screen that shows a day list and a week list. Both paged
 * streams are built once at construction and cached in the ViewModel scope, so they outlive the
 * collecting view. Separate flows hold each list's scroll position, a scroll-back button flag and
 * the item layout type.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.trending.TrendingTv
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@HiltViewModel
class TrendingTvViewModel @Inject constructor(
    repository: Repository
) : ViewModel() {

    var isScreenInitialized = false

    val scrollBackButton = MutableStateFlow(false)

    val dayScrollPosition = MutableStateFlow(0)
    val weekScrollPosition = MutableStateFlow(0)

    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)

    val trendingDayTvShows: Flow<PagingData<TrendingTv.TrendingTvResult>>
    val trendingWeekTvShows: Flow<PagingData<TrendingTv.TrendingTvResult>>

    init {
        // viewType.value is read only here, so later changes to viewType never rebuild either
        // stream. Each stream is cached before distinctUntilChanged, so new collectors share the
        // already loaded pages.
        trendingDayTvShows = repository.remote.getTrendingTv("day", viewType.value).cachedIn(viewModelScope).distinctUntilChanged()
        trendingWeekTvShows = repository.remote.getTrendingTv("week", viewType.value).cachedIn(viewModelScope).distinctUntilChanged()
    }

}

/*
 * Holds the TV show list screen's state and paged data for its tabs. Mutable state flows record
 * the selected tab, a scroll-back button flag and a scroll position for each list, which the UI
 * reads and writes. Three discover queries are built from the remote repository with a sort order,
 * a watch-provider filter and optional first-air-date bounds. Four more streams come from the
 * mediator repository. Every stream is cached in viewModelScope and drops repeated equal
 * emissions.
 */
package com.ellenex.mmdb.ui.tvShowList.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.TvshowMediatorRepositories
import com.ellenex.mmdb.models.discover.DiscoverTvShow
import com.ellenex.mmdb.models.tv.AiringTodayTvshow
import com.ellenex.mmdb.models.tv.OnTheAirTvshow
import com.ellenex.mmdb.models.tv.PopularTvshow
import com.ellenex.mmdb.models.tv.TopRatedTvshow
import com.ellenex.mmdb.utils.Commons
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@HiltViewModel
class TvshowListViewModel @Inject constructor(
    private val repository: Repository,
    private val tvshowMediatorRepositories: TvshowMediatorRepositories
) : ViewModel() {

    /**
     * The screen starts on the DISCOVER tab.
     */
    val goToTab = MutableStateFlow(TvshowList.DISCOVER)
    val scrollBackButton = MutableStateFlow(false)
    val discoverScrollPosition = MutableStateFlow(0)
    val popularScrollPosition = MutableStateFlow(0)
    val airingTodayScrollPosition = MutableStateFlow(0)
    val onTheAirScrollPosition = MutableStateFlow(0)
    val topRatedScrollPosition = MutableStateFlow(0)
    /**
     * viewType is read only while the discover flows below are built, so changing it later does
     * not alter those flows.
     */
    var viewType = 1
    /**
     * Both dates are computed once at creation, so the date ranges stay fixed for the ViewModel's
     * lifetime. They must be declared above the flows, because Kotlin initializes properties in
     * order and the flows read them during construction.
     */
    private var todayDate = Commons.getTodayDate()
    private var nextWeeksDate = Commons.getNextWeekDate()


    /**
     * All three discover queries share the same watch-provider filter; change them together.
     * cachedIn keeps loaded pages in viewModelScope, so a new collector after a configuration
     * change does not reload from page one.
     */
    val getPopularTvshow: Flow<PagingData<DiscoverTvShow.Result>> = repository.remote.getDiscoverTvShow(
        viewMode = viewType,
        sortBy = "popularity.desc",
        watchProviderId = "8|15|337|84|9|10|3|350|190|475|194|546|551|554|444|315|692|701|309|445|1796",
    ).cachedIn(viewModelScope)
        .distinctUntilChanged()

    /**
     * Giving both bounds the same date limits results to shows whose first air date is today.
     */
    val getAiringTodayTvshow: Flow<PagingData<DiscoverTvShow.Result>> = repository.remote.getDiscoverTvShow(
        viewMode = viewType,
        sortBy = "popularity.desc",
        firstAirDateGte = todayDate,
        firstAirDateLte = todayDate,
        watchProviderId = "8|15|337|84|9|10|3|350|190|475|194|546|551|554|444|315|692|701|309|445|1796"
    ).cachedIn(viewModelScope)
        .distinctUntilChanged()

    /**
     * Bounds run from today's date to next week's date.
     */
    val getThisWeekTvshow: Flow<PagingData<DiscoverTvShow.Result>> = repository.remote.getDiscoverTvShow(
        viewMode = viewType,
        sortBy = "popularity.desc",
        firstAirDateGte = todayDate,
        firstAirDateLte = nextWeeksDate,
        watchProviderId = "8|15|337|84|9|10|3|350|190|475|194|546|551|554|444|315|692|701|309|445|1796"
    ).cachedIn(viewModelScope)
        .distinctUntilChanged()

    /**
     * These streams come from the mediator repository instead of the remote discover query. Each
     * is cached on its own, so every collector of one property shares that property's loaded
     * pages.
     */
    val popularTvshow = tvshowMediatorRepositories.getPopularTvShowFromMediator().cachedIn(viewModelScope)
        .distinctUntilChanged()
    val airingTodayTvshow = tvshowMediatorRepositories.getAiringTodayTvShowFromMediator().cachedIn(viewModelScope)
        .distinctUntilChanged()
    val onTheAirTvshow = tvshowMediatorRepositories.getOnTheAirTvShowFromMediator().cachedIn(viewModelScope)
        .distinctUntilChanged()
    val topRatedTvshow = tvshowMediatorRepositories.getTopRatedTvShowsFromMediator().cachedIn(viewModelScope)
        .distinctUntilChanged()
}

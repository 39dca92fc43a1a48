/*
 * Builds a paged list of discovered TV shows for a screen that is tied to one filter kind, chosen
 * by the screen id given at construction. The init block copies the parameter into the matching
 * private filter flow. The public sort, vote and air-date flows are combined, so a change to any
 * of them starts a new repository query through flatMapLatest, which cancels the previous one.
 * Instances come from the assisted Factory through provideFactory.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.discover.DiscoverTvShow
import com.ellenex.mmdb.utils.SortBy
import com.ellenex.mmdb.utils.SortType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class DiscoverTvShowViewModel @AssistedInject constructor(
    @Assisted private val screenId: Int,
    @Assisted private val paramId: String,
    private val repository: Repository
) : ViewModel() {

    /**
     * Read only when a query starts and not part of the combined flows, so changing it alone does
     * not reload the list.
     */
    var viewType: MutableStateFlow<Int> = MutableStateFlow(MyApplication.appItemLayoutType)
    var sortType: MutableStateFlow<SortType> = MutableStateFlow(SortType.POPULARITY)
    var voteCountGte: MutableStateFlow<Int> = MutableStateFlow(0)
    var voteAverage: MutableStateFlow<Pair<Double, Double>> = MutableStateFlow(0.0 to 10.0)
    /**
     * An empty string means no air-date filter, and getList turns it into null. A non-empty
     * airDateYear must be integer text, because it goes through Integer.parseInt.
     */
    var airDateGte: MutableStateFlow<String> = MutableStateFlow("")
    var airDateLte: MutableStateFlow<String> = MutableStateFlow("")
    var airDateYear: MutableStateFlow<String> = MutableStateFlow("")
    var isAscending: Boolean = false
    var sortBy: MutableStateFlow<SortBy> = MutableStateFlow(SortBy.POP_DESC)

    /**
     * Filters fixed for the screen's lifetime. init sets at most one of them from paramId (watch
     * providers also set watchRegion), and the others stay null.
     */
    private val genreId: MutableStateFlow<String?> = MutableStateFlow(null)
    private val typeId: MutableStateFlow<String?> = MutableStateFlow(null)
    private val companyId: MutableStateFlow<String?> = MutableStateFlow(null)
    private val networkId: MutableStateFlow<String?> = MutableStateFlow(null)
    private val originalLanguage: MutableStateFlow<String?> = MutableStateFlow(null)
    private val watchProviderId: MutableStateFlow<String?> = MutableStateFlow(null)
    private val watchRegion: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * A screenId that matches no ScreenType sets nothing, so every fixed filter stays null.
     */
    init {
        when (screenId) {
            ScreenType.GENRES.screenId -> genreId.value = paramId
            ScreenType.TYPES.screenId -> typeId.value = paramId
            ScreenType.COMPANIES.screenId -> companyId.value = paramId
            ScreenType.NETWORKS.screenId -> networkId.value = paramId
            ScreenType.LANGUAGES.screenId -> originalLanguage.value = paramId
            ScreenType.WATCH_PROVIDERS.screenId -> {
                watchProviderId.value = paramId
                watchRegion.value = MyApplication.appRegion
            }
        }
    }

    /**
     * Each source is a StateFlow and always holds a value, so this emits at once with the defaults
     * and again on every change.
     */
    private val releaseDatesFlow: Flow<Triple<String, String, String>> =
        combine(
            airDateYear,
            airDateLte,
            airDateGte
        ) { year, lte, gte ->
            Triple(year, lte, gte)
        }
    private val sortAndVoteFlow: Flow<Triple<SortBy, Int, Pair<Double, Double>>> =
        combine(
            sortBy,
            voteCountGte,
            voteAverage
        ) { sort, count, average ->
            Triple(sort, count, average)
        }
    /**
     * Nests the two triples because combine's typed overloads take at most five flows, and six
     * values are needed here.
     */
    private val combinedFlow = combine(
        releaseDatesFlow,
        sortAndVoteFlow
    ) { dates, sortAndVote ->
        Pair(dates, sortAndVote)
    }
    /**
     * Ignores the emitted value and reads each flow's current value. For example, airDateYear
     * "2020" becomes 2020, and the default voteAverage 0.0 to 10.0 gives gte 0.0 and lte 10.0.
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them.
     */
    val getList: Flow<PagingData<DiscoverTvShow.Result>> = combinedFlow.flatMapLatest {
        repository.remote.getDiscoverTvShow(
            viewMode = viewType.value,
            sortBy = sortBy.value.type,
            firstAirDateYear = if (airDateYear.value.isEmpty()) null else Integer.parseInt(airDateYear.value),
            firstAirDateLte = if (airDateLte.value.isEmpty()) null else airDateLte.value,
            firstAirDateGte = if (airDateGte.value.isEmpty()) null else airDateGte.value,
            voteCountGte = voteCountGte.value,
            voteAverageLte = voteAverage.value.second,
            voteAverageGte = voteAverage.value.first,
            withGenres = genreId.value,
            watchProviderId = watchProviderId.value,
            withOriginalLanguage = originalLanguage.value,
            withCompanies = companyId.value,
            withNetworks = networkId.value,
            withType = typeId.value
        )
    }
        .cachedIn(viewModelScope)
        .distinctUntilChanged()

    companion object {
        fun provideFactory(
            assistedFactory: DiscoverTvShowViewModel.Factory,
            screenId: Int,
            paramId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and always builds a DiscoverTvShowViewModel, so the unchecked
                 * cast holds only when that class is requested.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        screenId,
                        paramId
                    ) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            screenId: Int,
            paramId: String
        ): DiscoverTvShowViewModel
    }

    /**
     * The init block compares these ids with the screenId it receives.
     */
    enum class ScreenType(val screenId: Int) {
        TYPES(1), COMPANIES(2), GENRES(3), LANGUAGES(4), NETWORKS(5), WATCH_PROVIDERS(6)
    }
}

/*
 * A ViewModel that turns a screen kind and a single parameter into a paged stream of discovered
 * movies. At creation the init block copies paramId into one private filter, chosen by screenId;
 * an id outside ScreenType leaves every private filter null. Six public filter flows are merged
 * into combinedFlow, and each emission starts a fresh repository query that reads all current
 * filter values. That query's paging is cached in viewModelScope. The nested Factory and
 * provideFactory supply screenId and paramId when the ViewModel is created.
 */
package com.ellenex.mmdb.ui.discover.movie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.models.discover.DiscoverMovie
import com.ellenex.mmdb.utils.SortBy
import com.ellenex.mmdb.utils.SortType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class DiscoverMovieViewModel @AssistedInject constructor(
    @Assisted
    private val screenId: Int,
    @Assisted
    private val paramId: String,
    private val repository: Repository
): ViewModel() {

    /**
     * Only read when a query starts, so changing it alone does not reload getList.
     */
    var viewType = MutableStateFlow(MyApplication.appItemLayoutType)
    var sortType = MutableStateFlow(SortType.POPULARITY)
    var isAscending = false
    var voteCountGte = MutableStateFlow(0)
    /**
     * Defaults to 0.0 and 10.0, and getList passes .second before .first to the repository.
     */
    var voteAverage = MutableStateFlow(Pair(0.0, 10.0))
    /**
     * An empty string means no filter and is sent as null, while a non-empty value must parse as
     * an Int or getList throws.
     */
    var releaseYear = MutableStateFlow("")
    var releaseDateLte = MutableStateFlow("")
    var releaseDateGte = MutableStateFlow("")
    var sortBy = MutableStateFlow(SortBy.POP_DESC)
    /**
     * The private filters are set once in init and are not part of combinedFlow.
     */
    private var genreId = MutableStateFlow<String?>(null)
    private var certificationId = MutableStateFlow<String?>(null)
    private var certificationCountry = MutableStateFlow<String?>(null)
    private var companyId = MutableStateFlow<String?>(null)
    private var originalLanguage = MutableStateFlow<String?>(null)
    private var watchProviderId = MutableStateFlow<String?>(null)
    private var watchRegion = MutableStateFlow<String?>(null)

    init {
        when (screenId) {
            ScreenType.GENRES.screenId -> {
                genreId.value = paramId
            }
            ScreenType.CERTIFICATIONS.screenId -> {
                certificationId.value = paramId
                // Certification and watch-provider screens also need a region, which is read from
                // MyApplication.appRegion only at creation.
                certificationCountry.value = MyApplication.appRegion
            }
            ScreenType.COMPANIES.screenId -> {
                companyId.value = paramId
            }
            ScreenType.LANGUAGES.screenId -> {
                originalLanguage.value = paramId
            }
            ScreenType.WATCH_PROVIDERS.screenId -> {
                watchProviderId.value = paramId
                watchRegion.value = MyApplication.appRegion
            }
        }
    }

    private val releaseDatesFlow = combine(releaseYear, releaseDateLte, releaseDateGte) { year, lte, gte ->
        Triple(year, lte, gte)
    }

    private val sortAndVoteFlow = combine(sortBy, voteCountGte, voteAverage) { by, count, average ->
        Triple(by, count, average)
    }

    /**
     * The six flows are grouped into two Triples first because combine's typed overloads take at
     * most five flows.
     */
    private val combinedFlow = combine(releaseDatesFlow, sortAndVoteFlow) { dates, sortAndVote ->
        Pair(dates, sortAndVote)
    }

    // Restarts the discover query with the current filter values whenever a filter changes
    @OptIn(ExperimentalCoroutinesApi::class)
    val getList: Flow<PagingData<DiscoverMovie.Result>> = combinedFlow.flatMapLatest {
        // The emitted pair is ignored, and .value is read directly, which holds the same current
        // values.
        repository.remote.getDiscoverMovie(
            viewType.value,
            sortBy.value.type,
            certificationId.value,
            certificationCountry.value,
            null,
            null,
            null,
            null,
            if (releaseYear.value.isEmpty()) null else releaseYear.value.toInt(),
            releaseDateLte.value.ifEmpty { null },
            releaseDateGte.value.ifEmpty { null },
            null,
            null,
            null,
            null,
            null,
            voteCountGte.value,
            voteAverage.value.second,
            voteAverage.value.first,
            null,
            null,
            null,
            companyId.value,
            null,
            genreId.value,
            null,
            null,
            null,
            null,
            null,
            originalLanguage.value,
            watchProviderId.value,
            watchRegion.value
        )
    }.cachedIn(viewModelScope).distinctUntilChanged()

    /**
     * screenId values must match what callers pass, so 3 makes paramId a genre id.
     */
    enum class ScreenType(val screenId: Int) {
        CERTIFICATIONS(1),
        COMPANIES(2),
        GENRES(3),
        LANGUAGES(4),
        WATCH_PROVIDERS(5)
    }

    @AssistedFactory
    interface Factory {
        fun create(screenId: Int, paramId: String): DiscoverMovieViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            screenId: Int,
            paramId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked, so this always returns a DiscoverMovieViewModel
                    // whatever modelClass asks for.
                    return assistedFactory.create(screenId, paramId) as T
                }
            }
        }
    }
}

/*
 * Holds what the list-detail screen reads: a network result for the list's details and a separate
 * flow of paged list items. The companion object supplies shared ready-made instances: a blank
 * starting state and two fixtures with fake data. One fixture pages three items, and the other
 * pages none but keeps the same loaded details. fixtureEmptyList is built by copying
 * fixtureSuccess, so fixtureSuccess must stay declared above it; companion properties are
 * initialised in declaration order.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The two fields are not linked by this class. listDetail carries a whole ListDetails, which has
 * its own list of results, while listResult pages items separately. In fixtureSuccess the embedded
 * list holds two results but the paged flow emits three items, and nothing here checks that they
 * match.
 */
data class MyListDetailUiState(
    val listDetail: NetworkResult<ListDetails>,
    val listResult: Flow<PagingData<ListDetails.Result>>
) {
    /**
     * These values are created once, when the companion is first used, and every caller gets the
     * same instances rather than fresh copies.
     */
    companion object {
        /**
         * emptyFlow completes without emitting anything, so a collector of listResult gets no
         * PagingData at all. fixtureEmptyList is different: it emits one page with zero items and
         * settled load states.
         */
        val empty = MyListDetailUiState(
            listDetail = NetworkResult.Empty(),
            listResult = emptyFlow()
        )

        /**
         * ListDetails is filled positionally, so each value binds by its place in the constructor.
         * Its two embedded results show both shapes: the "movie" one sets name and releaseDate
         * with title null, and the "tv" one sets title and firstAirDate with name null. The paged
         * data reports refresh and append as not loading with the end reached, while prepend is
         * reported as Loading.
         */
        val fixtureSuccess = MyListDetailUiState(
            listDetail = NetworkResult.Success(
                data = ListDetails(
                    7.7,
                    "",
                    null,
                    null,
                    "My list description",
                    0,
                    "",
                    "",
                    8,
                    "My list name",
                    null,
                    0,
                    null,
                    false,
                    listOf(
                        ListDetails.Result(
                            adult = false,
                            backdropPath = "",
                            firstAirDate = null,
                            genreIds = null,
                            id = 0,
                            mediaType = "movie",
                            name = "The movie name",
                            originCountry = null,
                            originalLanguage = "",
                            originalName = "",
                            originalTitle = null,
                            overview = "",
                            popularity = 0.0,
                            posterPath = "",
                            releaseDate = "2024-03-14",
                            title = null,
                            video = false,
                            voteAverage = 7.3,
                            voteCount = 50,
                            comment = null
                        ),
                        ListDetails.Result(
                            adult = false,
                            backdropPath = "",
                            firstAirDate = "2020-6-11",
                            genreIds = null,
                            id = 0,
                            mediaType = "tv",
                            name = null,
                            originCountry = null,
                            originalLanguage = "",
                            originalName = "",
                            originalTitle = null,
                            overview = "",
                            popularity = 0.0,
                            posterPath = "",
                            releaseDate = null,
                            title = "My TV Show",
                            video = false,
                            voteAverage = 8.0,
                            voteCount = 240,
                            comment = null
                        )
                    ),
                    10000L,
                    225,
                    "",
                    0,
                    0
                )
            ),
            listResult = flowOf(
                PagingData.from(
                    data = List(3) {
                        // List(3) builds three items that differ only in id, counting up from
                        // 123.
                        ListDetails.Result(
                            adult = false,
                            backdropPath = "/mockBackdropPath.jpg",
                            firstAirDate = "2021-01-01",
                            genreIds = listOf(1, 2, 3),
                            id = 123 + it,
                            mediaType = "movie",
                            name = "Mock Name",
                            originCountry = listOf("US"),
                            originalLanguage = "en",
                            originalName = "Mock Original Name",
                            originalTitle = "Mock Original Title",
                            overview = "This is a mock overview.",
                            popularity = 10.0,
                            posterPath = "/mockPosterPath.jpg",
                            releaseDate = "2021-01-01",
                            title = "Mock Title",
                            video = false,
                            voteAverage = 8.0,
                            voteCount = 100,
                            comment = "This is a mock comment."
                        )
                    },
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = true),
                        prepend = LoadState.Loading,
                        append = LoadState.NotLoading(endOfPaginationReached = true)
                    )
                )
            )
        )

        /**
         * copy keeps fixtureSuccess's successful listDetail and replaces only the paged items with
         * an empty page. This gives loaded details next to an empty item list.
         */
        val fixtureEmptyList = fixtureSuccess.copy(
            listResult = flowOf(
                PagingData.from(
                    data = emptyList(),
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = true),
                        prepend = LoadState.Loading,
                        append = LoadState.NotLoading(endOfPaginationReached = true)
                    )
                )
            )
        )
    }
}

/*
 * Bundles two paging flows, one of list entries and one of multi-search results, into one
 * immutable screen state, and keeps ready-made states in its companion. Every preset except empty
 * wraps a single PagingData in flowOf, built by PagingData.from with explicit source load states,
 * so a collector gets exactly one page snapshot and then completion. The presets vary only the
 * list side: whether items are present, and which of refresh or append is finished or failed.
 * searchResult is an empty flow in every preset, so none of them ever delivers search results.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.models.search.SearchMulti
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Holds flows rather than loaded items, so nothing is known about the contents until each flow is
 * collected, and a consumer has to collect both flows to show everything. Changing one side with
 * copy keeps the same instance of the other flow.
 */
data class MyListAddRemoveItemsUiState(
    val listResult: Flow<PagingData<ListDetails.Result>>,
    val searchResult: Flow<PagingData<SearchMulti.MultiResult>>
) {
    /**
     * The presets are created once, when the companion is first used, and the same instances are
     * shared by every caller. Because flowOf is cold, each new collection of a preset's listResult
     * emits that same PagingData again and then completes.
     */
    companion object {
        /**
         * Both flows are empty flows, which finish without emitting any PagingData. Collectors
         * therefore never get a page or a load state, unlike fixtureEmpty, which does emit one.
         */
        val empty = MyListAddRemoveItemsUiState(
            listResult = emptyFlow(),
            searchResult = emptyFlow()
        )

        /**
         * Models a finished load with content: three entries built from identical arguments, with
         * refresh and append both NotLoading and endOfPaginationReached true, so no further pages
         * are expected after the third item. Prepend is left as Loading here and in every other
         * preset that sets load states, so it never distinguishes one preset from another.
         */
        val fixture = MyListAddRemoveItemsUiState(
            listResult = flowOf(
                PagingData.from(
                    listOf(
                        ListDetails.Result(
                            false,
                            "/mockBackdropPath.jpg",
                            "2021-01-01",
                            listOf(1, 2, 3),
                            123,
                            "movie",
                            "Mock Name",
                            listOf("US"),
                            "en",
                            "Mock Original Name",
                            "Mock Original Title",
                            "This is a mock overview.",
                            10.0,
                            "/mockPosterPath.jpg",
                            "2021-01-01",
                            "Mock Title",
                            false,
                            8.0,
                            100,
                            "This is a mock comment.",
                        ),
                        ListDetails.Result(
                            false,
                            "/mockBackdropPath.jpg",
                            "2021-01-01",
                            listOf(1, 2, 3),
                            123,
                            "movie",
                            "Mock Name",
                            listOf("US"),
                            "en",
                            "Mock Original Name",
                            "Mock Original Title",
                            "This is a mock overview.",
                            10.0,
                            "/mockPosterPath.jpg",
                            "2021-01-01",
                            "Mock Title",
                            false,
                            8.0,
                            100,
                            "This is a mock comment.",
                        ),
                        ListDetails.Result(
                            false,
                            "/mockBackdropPath.jpg",
                            "2021-01-01",
                            listOf(1, 2, 3),
                            123,
                            "movie",
                            "Mock Name",
                            listOf("US"),
                            "en",
                            "Mock Original Name",
                            "Mock Original Title",
                            "This is a mock overview.",
                            10.0,
                            "/mockPosterPath.jpg",
                            "2021-01-01",
                            "Mock Title",
                            false,
                            8.0,
                            100,
                            "This is a mock comment.",
                        ),
                    ),
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = true),
                        prepend = LoadState.Loading,
                        append = LoadState.NotLoading(endOfPaginationReached = true)
                    )
                )
            ),
            searchResult = emptyFlow()
        )

        /**
         * Models a finished load that returned nothing. It has the same load states as fixture but
         * no items, so it should render as an empty list rather than as loading or error.
         */
        val fixtureEmpty = MyListAddRemoveItemsUiState(
            listResult = flowOf(
                PagingData.from(
                    emptyList(),
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = true),
                        prepend = LoadState.Loading,
                        append = LoadState.NotLoading(endOfPaginationReached = true)
                    )
                )
            ),
            searchResult = emptyFlow()
        )

        /**
         * Has the same three entries and the same refresh state as fixture, but append is
         * LoadState.Error holding an Exception with the message Mock Error. It models a failure
         * while fetching a further page after content has already arrived, so the items and the
         * append error are present together.
         */
        val appendError = MyListAddRemoveItemsUiState(
            listResult = flowOf(
                PagingData.from(
                    listOf(
                        ListDetails.Result(
                            false,
                            "/mockBackdropPath.jpg",
                            "2021-01-01",
                            listOf(1, 2, 3),
                            123,
                            "movie",
                            "Mock Name",
                            listOf("US"),
                            "en",
                            "Mock Original Name",
                            "Mock Original Title",
                            "This is a mock overview.",
                            10.0,
                            "/mockPosterPath.jpg",
                            "2021-01-01",
                            "Mock Title",
                            false,
                            8.0,
                            100,
                            "This is a mock comment.",
                        ),
                        ListDetails.Result(
                            false,
                            "/mockBackdropPath.jpg",
                            "2021-01-01",
                            listOf(1, 2, 3),
                            123,
                            "movie",
                            "Mock Name",
                            listOf("US"),
                            "en",
                            "Mock Original Name",
                            "Mock Original Title",
                            "This is a mock overview.",
                            10.0,
                            "/mockPosterPath.jpg",
                            "2021-01-01",
                            "Mock Title",
                            false,
                            8.0,
                            100,
                            "This is a mock comment.",
                        ),
                        ListDetails.Result(
                            false,
                            "/mockBackdropPath.jpg",
                            "2021-01-01",
                            listOf(1, 2, 3),
                            123,
                            "movie",
                            "Mock Name",
                            listOf("US"),
                            "en",
                            "Mock Original Name",
                            "Mock Original Title",
                            "This is a mock overview.",
                            10.0,
                            "/mockPosterPath.jpg",
                            "2021-01-01",
                            "Mock Title",
                            false,
                            8.0,
                            100,
                            "This is a mock comment.",
                        ),
                    ),
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.NotLoading(endOfPaginationReached = true),
                        prepend = LoadState.Loading,
                        append = LoadState.Error(Exception("Mock Error"))
                    )
                )
            ),
            searchResult = emptyFlow()
        )

        /**
         * Models a failed first load: there are no items, refresh is LoadState.Error, and both
         * prepend and append stay Loading. It has the same empty item list as fixtureEmpty, so
         * only the refresh state tells the two apart, and a view has to check refresh before
         * treating an empty list as empty content.
         */
        val error = MyListAddRemoveItemsUiState(
            listResult = flowOf(
                PagingData.from(
                    emptyList(),
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.Error(Exception("Mock Error")),
                        prepend = LoadState.Loading,
                        append = LoadState.Loading
                    )
                )
            ),
            searchResult = emptyFlow()
        )
    }
}

/*
 * Wraps the paged stream of list entries for the backdrop-selection screen in one immutable state
 * value. Empty is the starting state, and fixture is a ready-made state backed by a fixed
 * in-memory page, so code that consumes the state can run without loading anything.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.ellenex.mmdb.models.myList.ListDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

data class MyListSelectBackdropUiState(val listResult: Flow<PagingData<ListDetails.Result>>) {
    companion object {
        /**
         * emptyFlow completes without emitting any PagingData, so a collector gets no page at all
         * rather than an empty page.
         */
        val Empty = MyListSelectBackdropUiState(listResult = emptyFlow())
        /**
         * The page holds three identical entries. Their arguments are passed by position, so they
         * must stay in the order ListDetails.Result declares. PagingData.from pairs the items with
         * source load states. LoadStates takes refresh, prepend and append in that order, so here
         * refresh and append are not loading with the end reached (true), while prepend stays in
         * Loading.
         */
        val fixture = MyListSelectBackdropUiState(flowOf(PagingData.from(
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
                    "This is a mock comment."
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
                    "This is a mock comment."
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
                    "This is a mock comment."
                )),
            LoadStates(
                LoadState.NotLoading(true),
                LoadState.Loading,
                LoadState.NotLoading(true)
            ))))
    }
}

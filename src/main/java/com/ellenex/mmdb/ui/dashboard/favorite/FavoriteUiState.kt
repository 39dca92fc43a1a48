/*
 * Holds what the favorites screen renders: a view type number plus one paged movie flow and one
 * paged show flow, each a Flow of PagingData. FavoriteViewModel builds a new instance whenever its
 * view type or either list flow changes, and it starts from Empty. The other companion values are
 * fixed states built with PagingData.from, whose LoadStates arguments are, in order, refresh,
 * prepend and append. All of them leave showList empty and differ only in their movie items and
 * those three states.
 */
package com.ellenex.mmdb.ui.dashboard.favorite

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.ellenex.mmdb.models.PaginatedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Equality and copy work on the Flow objects themselves, not on the items those flows would emit.
 */
data class FavoriteUiState(
    val viewType: Int,
    val movieList: Flow<PagingData<PaginatedResponse.Item>>,
    val showList: Flow<PagingData<PaginatedResponse.Item>>
) {
    /**
     * Each value here is built once, when the companion is first accessed, and every reader shares
     * that same instance.
     */
    companion object {
        /**
         * FavoriteViewModel.uiState starts from this value. emptyFlow completes without emitting,
         * so a collector of either list gets no PagingData from it until the view model swaps in a
         * real flow.
         */
        val Empty = FavoriteUiState(
            viewType = 1,
            movieList = emptyFlow(),
            showList = emptyFlow()
        )

        /**
         * Models a failed first load: there are no items, refresh is Error, and prepend and append
         * both stay Loading.
         */
        val error = FavoriteUiState(
            viewType = 1,
            movieList = flowOf(
                PagingData.from(
                    listOf(),
                    LoadStates(
                        LoadState.Error(Exception("An error occurred")),
                        LoadState.Loading,
                        LoadState.Loading
                    )
                )
            ),
            showList = emptyFlow()
        )

        /**
         * Holds three loaded movies with refresh finished and end of pagination reached, prepend
         * still Loading and append failed. The items are identical except for the eleventh
         * constructor argument, which is 1, 2 and 3 and keeps them apart.
         */
        val appendError = FavoriteUiState(
            viewType = 1,
            movieList = flowOf(
                PagingData.from(
                    listOf(
                        PaginatedResponse.Item(
                            "Movie Title", "Original Title", null,
                            "Movie Name", "Lepsum", null, listOf("US"),
                            false, "/backdrop.jpg", listOf(1, 2, 3),
                            1, "movie", "en", "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s",
                            100.0, "/poster.jpg", false, 7.5, 1000
                        ),
                        PaginatedResponse.Item(
                            "Movie Title", "Original Title", null,
                            "Movie Name", "Lepsum", null, listOf("US"),
                            false, "/backdrop.jpg", listOf(1, 2, 3),
                            2, "movie", "en", "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s",
                            100.0, "/poster.jpg", false, 7.5, 1000
                        ),
                        PaginatedResponse.Item(
                            "Movie Title", "Original Title", null,
                            "Movie Name", "Lepsum", null, listOf("US"),
                            false, "/backdrop.jpg", listOf(1, 2, 3),
                            3, "movie", "en", "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s",
                            100.0, "/poster.jpg", false, 7.5, 1000
                        ),
                    ),
                    LoadStates(
                        LoadState.NotLoading(true),
                        LoadState.Loading,
                        LoadState.Error(Exception("An error occurred"))
                    )
                )
            ),
            showList = emptyFlow()
        )

        /**
         * Same three items as appendError, but append is also NotLoading(true), so the list is
         * complete with no pending or failed load.
         */
        val fixture = FavoriteUiState(
            viewType = 1,
            movieList = flowOf(
                PagingData.from(
                    listOf(
                        PaginatedResponse.Item(
                            "Movie Title", "Original Title", null,
                            "Movie Name", "Lepsum", null, listOf("US"),
                            false, "/backdrop.jpg", listOf(1, 2, 3),
                            1, "movie", "en", "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s",
                            100.0, "/poster.jpg", false, 7.5, 1000
                        ),
                        PaginatedResponse.Item(
                            "Movie Title", "Original Title", null,
                            "Movie Name", "Lepsum", null, listOf("US"),
                            false, "/backdrop.jpg", listOf(1, 2, 3),
                            2, "movie", "en", "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s",
                            100.0, "/poster.jpg", false, 7.5, 1000
                        ),
                        PaginatedResponse.Item(
                            "Movie Title", "Original Title", null,
                            "Movie Name", "Lepsum", null, listOf("US"),
                            false, "/backdrop.jpg", listOf(1, 2, 3),
                            3, "movie", "en", "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s",
                            100.0, "/poster.jpg", false, 7.5, 1000
                        ),
                    ),
                    LoadStates(
                        LoadState.NotLoading(true),
                        LoadState.Loading,
                        LoadState.NotLoading(true)
                    )
                )
            ),
            showList = emptyFlow()
        )
    }
}

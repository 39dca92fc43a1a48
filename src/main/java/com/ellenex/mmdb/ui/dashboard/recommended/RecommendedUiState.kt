/*
 * Holds what the recommended screen renders: a view type number plus separate paged streams for
 * movies and for TV shows. The companion supplies an empty default and a Fixture whose movie
 * stream emits a single sample page, and both use view type 1.
 */
package com.ellenex.mmdb.ui.dashboard.recommended

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.ellenex.mmdb.models.PaginatedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class RecommendedUiState(
    val viewType: Int,
    val movieList: Flow<PagingData<PaginatedResponse.Item>>,
    val showList: Flow<PagingData<PaginatedResponse.Item>>
) {
    companion object {
        /**
         * emptyFlow completes without emitting, so a collector receives no PagingData at all
         * rather than an empty page.
         */
        val empty = RecommendedUiState(
            viewType = 1,
            movieList = emptyFlow(),
            showList = emptyFlow()
        )

        /**
         * The flow builder is cold, so each new collector reruns the block and gets its own single
         * emission, while showList stays empty.
         */
        val Fixture = RecommendedUiState(
            viewType = 1,
            movieList = flow {
                // NotLoading(true) marks the end of pagination for refresh and append, so no
                // further load is requested in those directions, while prepend is reported as
                // still loading.
                val loadStates = LoadStates(
                    refresh = LoadState.NotLoading(true),
                    prepend = LoadState.Loading,
                    append = LoadState.NotLoading(true)
                )
                emit(
                    PagingData.from(
                        listOf(
                            PaginatedResponse.Item(
                                "Title",
                                "Original Title",
                                "2021-01-01",
                                "",
                                "",
                                "",
                                listOf(),
                                false,
                                "",
                                listOf(),
                                0,
                                "movie",
                                "en",
                                "Overview",
                                0.0,
                                "",
                                false,
                                6.5,
                                5
                            )
                        ),
                        loadStates
                    )
                )
            },
            showList = emptyFlow()
        )
    }
}

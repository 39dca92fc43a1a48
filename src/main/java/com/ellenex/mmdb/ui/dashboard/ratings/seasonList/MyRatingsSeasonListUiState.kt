/*
 * Holds the season list screen's state as a single TvShowDetailsStateAdapter value, along with two
 * ready-made instances.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

import com.ellenex.mmdb.models.tv.TvShowDetails

data class MyRatingsSeasonListUiState(
    val details: TvShowDetailsStateAdapter
) {
    companion object {
        /**
         * Empty starts in Init and is the initial value of the view model's uiState before any
         * load runs.
         */
        val Empty = MyRatingsSeasonListUiState(TvShowDetailsStateAdapter.Init)

        /**
         * Fixture wraps a Success holding three fixed Season values that differ in their numbers
         * and text but share one image path string.
         */
        val Fixture = MyRatingsSeasonListUiState(TvShowDetailsStateAdapter.Success(
            listOf(
                TvShowDetails.Season(
                    null,
                    10,
                    1,
                    "Season 1",
                    "Season 1 Overview",
                    "/4Uc6iGK0U9FJKl2z4hby3vBqzvS.jpg",
                    1,
                    8.5,
                ),
                TvShowDetails.Season(
                    null,
                    8,
                    2,
                    "Season 2",
                    "Season 2 Overview",
                    "/4Uc6iGK0U9FJKl2z4hby3vBqzvS.jpg",
                    2,
                    6.5,
                ),
                TvShowDetails.Season(
                    null,
                    3,
                    3,
                    "Season 3",
                    "Season 3 Overview",
                    "/4Uc6iGK0U9FJKl2z4hby3vBqzvS.jpg",
                    3,
                    5.5,
                )
            )
        ))
    }
}

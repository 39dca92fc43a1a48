/*
 * Defines the states the rated-episode list screen can be in, plus a starting value and sample
 * data. The view model starts its state flow with Init and then replaces it with whatever the
 * state creator returns. Success may hold a null list, which the state creator passes through when
 * the ratings response has no data. Error keeps an optional message from either response.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

sealed class MyRatingsEpisodeListUiState {
    /**
     * A null list and an empty list are distinct values here; an empty list means no rated episode
     * matched an episode of the season.
     */
    data class Success(val episodes: List<RatedEpisode>?) : MyRatingsEpisodeListUiState()

    data class Error(val message: String?) : MyRatingsEpisodeListUiState()
    data object Loading : MyRatingsEpisodeListUiState()
    data object Empty : MyRatingsEpisodeListUiState()

    companion object {
        /**
         * Because Init is Empty, the screen shows Empty, not Loading, before the first fetch.
         */
        val Init: Empty = MyRatingsEpisodeListUiState.Empty

        /**
         * This is a fixed Success with three sample episodes; userRating is already a string, in
         * the same form that create produces.
         */
        val Fixture: Success =
            MyRatingsEpisodeListUiState.Success(
                listOf(
                    RatedEpisode(
                        RatedEpisode.Episode(
                            showId = 1,
                            stillPath = "/4Uc6iGK0U9FJKl2z4hby3vBqzvS.jpg",
                            name = "Episode name 1",
                            seasonNumber = 2,
                            episodeNumber = 3,
                            voteAverage = 4.5,
                            userRating = "5"
                        )
                    ),
                    RatedEpisode(
                        RatedEpisode.Episode(
                            showId = 2,
                            stillPath = "/4Uc6iGK0U9FJKl2z4hby3vBqzvS.jpg",
                            name = "Episode name 2",
                            seasonNumber = 1,
                            episodeNumber = 10,
                            voteAverage = 8.5,
                            userRating = "10"
                        )
                    ),
                    RatedEpisode(
                        RatedEpisode.Episode(
                            showId = 3,
                            stillPath = "/4Uc6iGK0U9FJKl2z4hby3vBqzvS.jpg",
                            name = "Episode name 3",
                            seasonNumber = 4,
                            episodeNumber = 10,
                            voteAverage = 6.5,
                            userRating = "6"
                        )
                    )
                )
            )
    }
}
